package core.telemetry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Schema version 3; onCreate builds the latest layout directly, onUpgrade replays the steps.
 */
public final class TelemetryDatabaseSchema extends e5.d_2 {

    public final w2.a_2[] callbacks;

    public TelemetryDatabaseSchema(w2.a_2... callbacks) {
        super(3);
        this.callbacks = callbacks;
    }

    @Override
    public final void h(a2.c_2 db) {
        x2.i driver = new x2.i(db);
        // Table and index text must match the upgrade steps, or fresh and upgraded databases
        // differ.
        driver.a(null, "CREATE TABLE Log (\n  _id INTEGER PRIMARY KEY AUTOINCREMENT,\n  timestampMs INTEGER NOT NULL,\n  type TEXT NOT NULL,\n\n  tag TEXT NOT NULL,\n  method TEXT NOT NULL,\n  message TEXT NOT NULL,\n\n  stackTrace TEXT,\n  stackTraceHash TEXT,\n  logCat TEXT\n)", null);
        driver.a(null, "CREATE TABLE Property (\n  logId INTEGER NOT NULL,\n  key TEXT NOT NULL,\n  value TEXT NOT NULL,\n\n  FOREIGN KEY(logId) REFERENCES Log(_id) ON DELETE CASCADE\n)", null);
        driver.a(null, "CREATE INDEX IF NOT EXISTS Log_timestampMs ON Log(timestampMs)", null);
        w2.d_2.a.getClass();
    }

    @Override
    public final void j(a2.c_2 db) {
        // SQLite enforces foreign keys only when enabled per connection, so ON DELETE CASCADE
        // depends on this.
        db.c.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public final void k(a2.c_2 db, int oldVersion, int newVersion) {
        x2.i driver = new x2.i(db);
        long fromVersion = oldVersion;
        long toVersion = newVersion;
        w2.a_2[] callbackCopies = Arrays.copyOf(this.callbacks, this.callbacks.length);
        a8.j_2.e(callbackCopies, "callbacks");
        ArrayList list = new ArrayList();
        // Any supplied callback makes this throw, so only an empty callbacks array works.
        if (callbackCopies.length > 0) {
            throw null;
        }
        b0.h comparator = new b0.h(1);
        Iterable sorted;
        if (list.size() <= 1) {
            sorted = n7.j_2.q0(list);
        } else {
            Object[] items = list.toArray(new Object[0]);
            if (items.length > 1) {
                Arrays.sort(items, comparator);
            }
            sorted = n7.i.a0(items);
        }
        Iterator iterator = sorted.iterator();
        // A non-empty sorted list also throws; list is always empty here.
        if (iterator.hasNext()) {
            throw a8.i.h(iterator);
        }
        // Applies each schema step between the old and the new version.
        if (fromVersion < toVersion) {
            // Version 1 or earlier gains both tables; each step runs only when the range crosses
            // its version.
            if (fromVersion <= 1 && toVersion > 1) {
                driver.a(null, "CREATE TABLE Log (\n  _id INTEGER PRIMARY KEY AUTOINCREMENT,\n  timestampMs INTEGER NOT NULL,\n  type TEXT NOT NULL,\n\n  tag TEXT NOT NULL,\n  method TEXT NOT NULL,\n  message TEXT NOT NULL,\n\n  stackTrace TEXT,\n  stackTraceHash TEXT,\n  logCat TEXT\n)", null);
                driver.a(null, "CREATE TABLE Property (\n  logId INTEGER NOT NULL,\n  key TEXT NOT NULL,\n  value TEXT NOT NULL,\n\n  FOREIGN KEY(logId) REFERENCES Log(_id) ON DELETE CASCADE\n)", null);
            }
            if (fromVersion <= 2 && toVersion > 2) {
                // IF NOT EXISTS makes the index step harmless if the index is already there.
                driver.a(null, "CREATE INDEX IF NOT EXISTS Log_timestampMs ON Log(timestampMs)", null);
            }
            w2.d_2.a.getClass();
        }
        w2.d_2.a.getClass();
    }
}
