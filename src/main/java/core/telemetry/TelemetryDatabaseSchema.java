/*
 * SQLite open-helper callback for the telemetry database at schema version 3. A new database gets
 * the Log table, the Property table whose rows reference a Log id, and an index on
 * Log.timestampMs. Older databases are brought forward step by step in onUpgrade.
 */
package core.telemetry;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cash.sqldelight.db.AfterVersion;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

public final class TelemetryDatabaseSchema extends SupportSQLiteOpenHelper.Callback {

    public final AfterVersion[] callbacks;

    public TelemetryDatabaseSchema(AfterVersion... callbacks) {
        // Passing 3 as the version makes the helper call onUpgrade whenever a stored database
        // reports a lower version.
        super(3);
        this.callbacks = callbacks;
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        AndroidSqliteDriver driver = new AndroidSqliteDriver(db);
        // The same three statements appear as upgrade steps below, so a fresh database and a fully
        // upgraded one end with the same layout.
        driver.a(null, "CREATE TABLE Log (\n  _id INTEGER PRIMARY KEY AUTOINCREMENT,\n  timestampMs INTEGER NOT NULL,\n  type TEXT NOT NULL,\n\n  tag TEXT NOT NULL,\n  method TEXT NOT NULL,\n  message TEXT NOT NULL,\n\n  stackTrace TEXT,\n  stackTraceHash TEXT,\n  logCat TEXT\n)", null);
        driver.a(null, "CREATE TABLE Property (\n  logId INTEGER NOT NULL,\n  key TEXT NOT NULL,\n  value TEXT NOT NULL,\n\n  FOREIGN KEY(logId) REFERENCES Log(_id) ON DELETE CASCADE\n)", null);
        driver.a(null, "CREATE INDEX IF NOT EXISTS Log_timestampMs ON Log(timestampMs)", null);
    }

    @Override
    public final void onConfigure(SupportSQLiteDatabase db) {
        // SQLite leaves foreign keys off unless enabled. Enabling them each time the database is
        // opened lets ON DELETE CASCADE remove a log's Property rows together with its Log row.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public final void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        AndroidSqliteDriver driver = new AndroidSqliteDriver(db);
        long fromVersion = oldVersion;
        long toVersion = newVersion;
        // Applies each schema step between the old and the new version.
        if (fromVersion < toVersion) {
            // Example: an upgrade from 1 to 3 runs both steps; from 2 to 3, only the index step;
            // from 3 to 3, nothing.
            if (fromVersion <= 1 && toVersion > 1) {
                driver.a(null, "CREATE TABLE Log (\n  _id INTEGER PRIMARY KEY AUTOINCREMENT,\n  timestampMs INTEGER NOT NULL,\n  type TEXT NOT NULL,\n\n  tag TEXT NOT NULL,\n  method TEXT NOT NULL,\n  message TEXT NOT NULL,\n\n  stackTrace TEXT,\n  stackTraceHash TEXT,\n  logCat TEXT\n)", null);
                driver.a(null, "CREATE TABLE Property (\n  logId INTEGER NOT NULL,\n  key TEXT NOT NULL,\n  value TEXT NOT NULL,\n\n  FOREIGN KEY(logId) REFERENCES Log(_id) ON DELETE CASCADE\n)", null);
            }
            if (fromVersion <= 2 && toVersion > 2) {
                driver.a(null, "CREATE INDEX IF NOT EXISTS Log_timestampMs ON Log(timestampMs)", null);
            }
        }
    }
}
