package core.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.mivenia.milliways.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import kotlin.jvm.functions.Function0;

/** The crash handler, Send Feedback and the "send crash reports" switch, through Telemetry. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = TelemetryTestSupport.startServices();
    }

    @Test
    public void uncaughtExceptionIsStoredAsCrashBeforeTheDefaultHandler() {
        Telemetry telemetry = TelemetryTestSupport.newTelemetry(app);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof TelemetryExceptionHandler);

        handler.uncaughtException(Thread.currentThread(), new IllegalArgumentException("boom"));

        // Stored synchronously: no waiting.
        assertEquals(List.of("CRASH|Telemetry|uncaughtException"), TelemetryTestSupport.query(telemetry, "SELECT type, tag, method FROM Log", 3));
    }

    @Test
    public void sendFeedbackStoresARowCopiesTheReportAndMailsSupport() throws Exception {
        Telemetry telemetry = TelemetryTestSupport.newTelemetry(app);
        // The upload worker leaves its last status as a plain function among the report's sections.
        telemetry.feedbackSections.put("report", (Function0) () -> "uploaded once");

        Intent intent = telemetry.buildFeedbackIntent();

        String support = app.getString(R.string.support_email);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString(), intent.getDataString().startsWith("mailto:" + support + "?subject="));
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        String clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(clip, clip.startsWith("Send to " + support));
        assertTrue(clip, clip.contains("Feedback ID: "));
        assertTrue(clip, clip.contains("uploaded once"));
        assertEquals(List.of("FEEDBACK|||"), TelemetryTestSupport.rows(telemetry, "SELECT type, tag, method, message FROM Log", 4, 1));
    }

    @Test
    public void sendCrashReportsOffStoresNothing() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.pref_send_crash_reports), false).commit();
        Telemetry telemetry = TelemetryTestSupport.newTelemetry(app);

        telemetry.logEvent("Settings", "Click", "Rate", null);
        telemetry.logError("Billing", "connect", new IllegalStateException(), false, null);
        telemetry.buildFeedbackIntent();
        Thread.sleep(500);

        assertEquals(List.of(), TelemetryTestSupport.query(telemetry, "SELECT type FROM Log", 1));
    }
}
