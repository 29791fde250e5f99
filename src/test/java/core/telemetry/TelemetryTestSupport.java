package core.telemetry;

import android.app.Application;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import app.cash.sqldelight.db.QueryResult;

import database.TelemetryDatabase;

import java.util.ArrayList;
import java.util.List;

import factories.AppServiceFactory;
import servicelocator.ServiceLocator;
import kotlin.jvm.internal.Reflection;

/** Registers the services as the application does, and reads telemetry.db back. */
public final class TelemetryTestSupport {
    private TelemetryTestSupport() {}

    public static Application startServices() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator locator = ServiceLocator.getInstance();
        // The locator is one object for the whole JVM: drop what an earlier test cached.
        locator.getInstances().clear();
        locator.register(Reflection.getOrCreateKotlinClass(appinfo.AppInfo.class), new TelemetryProvider(app, 1));
        locator.register(Reflection.getOrCreateKotlinClass(SharedPreferences.class), new TelemetryProvider(app, 2));
        locator.register(Reflection.getOrCreateKotlinClass(Telemetry.class), new AppServiceFactory(1, app, app));
        return app;
    }

    /** A fresh Telemetry, built by the app's factory, so each test has its own database and flags. */
    public static Telemetry newTelemetry(Application app) {
        return (Telemetry) new AppServiceFactory(1, app, app).invoke();
    }

    /** Each row of the query as its columns joined by "|", polled until there are at least min rows. */
    public static List<String> rows(Telemetry telemetry, String sql, int columns, int min) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int attempt = 0; attempt < 100; attempt++) {
            rows = query(telemetry, sql, columns);
            if (rows.size() >= min) break;
            Thread.sleep(50);
        }
        return rows;
    }

    public static List<String> query(Telemetry telemetry, String sql, int columns) {
        TelemetryDatabase database = (TelemetryDatabase) telemetry.telemetryDatabase.getValue();
        List<String> rows = new ArrayList<>();
        database.telemetryQueries.driver.executeQuery(null, sql, cursor -> {
            while ((Boolean) cursor.next().getValue()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < columns; i++) {
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
            return new QueryResult() {
                @Override
                public Object getValue() {
                    return null;
                }

                @Override
                public Object await(kotlin.coroutines.Continuation continuation) {
                    return null;
                }
            };
        }, 0, null);
        return rows;
    }
}
