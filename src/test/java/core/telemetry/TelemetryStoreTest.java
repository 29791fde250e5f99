package core.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Events and errors logged through Telemetry end up as rows of telemetry.db. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryStoreTest {
    private Application app;

    @Before
    public void setUp() {
        app = TelemetryTestSupport.startServices();
    }

    @Test
    public void logEventStoresARowWithItsProperties() throws Exception {
        Telemetry fresh = TelemetryTestSupport.newTelemetry(app);
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("product", "tip");
        properties.put("skipped", null);
        fresh.logEvent("Settings", "Click", "Send Feedback", properties);

        List<String> logs = TelemetryTestSupport.rows(fresh, "SELECT type, tag, method, message FROM Log", 4, 1);
        assertEquals(List.of("EVENT|Settings|Click|Send Feedback"), logs);
        assertEquals(List.of("product|tip"), TelemetryTestSupport.rows(fresh, "SELECT key, value FROM Property", 2, 1));
    }

    @Test
    public void logErrorStoresStackTraceAndHash() throws Exception {
        Telemetry telemetry = TelemetryTestSupport.newTelemetry(app);
        Telemetry.logError(telemetry, "Billing", "connect", new IllegalStateException("no service"), () -> "while connecting", 8);

        List<String> rows = TelemetryTestSupport.rows(telemetry, "SELECT type, tag, method, message, stackTraceHash FROM Log", 5, 1);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("ERROR|Billing|connect|while connecting|"));
        String stackTrace = TelemetryTestSupport.query(telemetry, "SELECT stackTrace FROM Log", 1).get(0);
        assertTrue(stackTrace.startsWith("java.lang.IllegalStateException: no service"));
    }

    @Test
    public void ignoredErrorsAreNotStored() throws Exception {
        Telemetry telemetry = TelemetryTestSupport.newTelemetry(app);
        telemetry.logError("Net", "fetch", new RuntimeException(new java.net.SocketTimeoutException()), false, null);
        telemetry.logEvent("After", "error", "", null);

        assertEquals(List.of("EVENT"), TelemetryTestSupport.rows(telemetry, "SELECT type FROM Log", 1, 1));
    }

    @Test
    public void appInfoWithoutAVersionNameComparesAndHashes() {
        android.content.pm.PackageInfo unversioned = new android.content.pm.PackageInfo();
        unversioned.packageName = "com.example.launcher";
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).installPackage(unversioned);

        App info = TelemetryHelpers.installedApp(app, "com.example.launcher");
        App again = TelemetryHelpers.installedApp(app, "com.example.launcher");
        assertEquals(info, again);
        assertEquals(info.hashCode(), again.hashCode());
    }
}
