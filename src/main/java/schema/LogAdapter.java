package schema;

import app.cash.sqldelight.ColumnAdapter;

/**
 * The generated Log.Adapter: the column adapter of Log.type (LogType stored by name).
 */
public final class LogAdapter {
    public final ColumnAdapter typeAdapter;

    public LogAdapter(ColumnAdapter typeAdapter) {
        this.typeAdapter = typeAdapter;
    }
}
