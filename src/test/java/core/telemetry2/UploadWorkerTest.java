package core.telemetry2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upload worker PUTs the report to the upload URL and acts on the response code. */
@RunWith(RobolectricTestRunner.class)
public class UploadWorkerTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;
    private Telemetry telemetry;

    @Before
    public void setUp() throws Exception {
        app = core.telemetry.TelemetryTestSupport.startServices();
        server.start();
        // The worker uses the app's one Telemetry.
        telemetry = TelemetryHolder.getInstance();
        PreferenceManager.getDefaultSharedPreferences(telemetry.context).edit().putString("telemetry_upload_url", server.url("/telemetry/report").toString()).commit();
        telemetry.deleteUploadedReports();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private ListenableWorker.Result runWorker() throws Exception {
        return TestListenableWorkerBuilder.from(app, UploadWorker.class).build().startWork().get();
    }

    @Test
    public void reportIsPutAndItsRowsDeleted() throws Exception {
        telemetry.logError("Billing", "connect", new IllegalStateException("no service"), false, () -> "while connecting");
        core.telemetry.TelemetryTestSupport.rows(telemetry, "SELECT type FROM Log", 1, 1);
        server.enqueue(new MockResponse().setResponseCode(200));

        assertEquals(ListenableWorker.Result.success(), runWorker());

        RecordedRequest request = server.takeRequest();
        assertEquals("PUT", request.getMethod());
        assertEquals("/telemetry/report", request.getPath());
        assertTrue(request.getHeader("Content-Type"), request.getHeader("Content-Type").startsWith("text/json"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.startsWith("{\"system_config\":{\"device\":{"));
        assertTrue(body, body.contains("\"type\":\"ERROR\",\"tag\":\"Billing\",\"method\":\"connect\",\"message\":\"while connecting\""));
        assertEquals(List.of(), core.telemetry.TelemetryTestSupport.query(telemetry, "SELECT type FROM Log", 1));
    }

    @Test
    public void serverErrorOrAnUnhandledCodeRetriesAndKeepsTheRows() throws Exception {
        telemetry.logError("Billing", "connect", new IllegalStateException(), false, null);
        core.telemetry.TelemetryTestSupport.rows(telemetry, "SELECT type FROM Log", 1, 1);
        server.enqueue(new MockResponse().setResponseCode(503));
        server.enqueue(new MockResponse().setResponseCode(404));

        assertEquals(ListenableWorker.Result.retry(), runWorker());
        assertEquals(ListenableWorker.Result.retry(), runWorker());

        assertEquals(2, server.getRequestCount());
        assertEquals(List.of("ERROR"), core.telemetry.TelemetryTestSupport.query(telemetry, "SELECT type FROM Log", 1));
    }

    @Test
    public void fewEventsSendNothing() throws Exception {
        telemetry.logEvent("Settings", "Click", "Rate", null);
        core.telemetry.TelemetryTestSupport.rows(telemetry, "SELECT type FROM Log", 1, 1);

        assertEquals(ListenableWorker.Result.success(), runWorker());

        assertEquals(0, server.getRequestCount());
    }
}
