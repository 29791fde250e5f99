// Stand-in name for app.cash.sqldelight.TransacterImpl (renamed in the decompiled code); driver is readable from the
// generated query classes, as in the decompiled code.
package transact;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

public abstract class Transacter extends TransacterImpl {
    public final SqlDriver driver;

    public Transacter(int unused, SqlDriver driver) {
        super(driver);
        this.driver = driver;
    }
}
