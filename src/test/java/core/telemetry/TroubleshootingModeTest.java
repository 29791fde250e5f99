package core.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.util.Log;

import com.mivenia.milliways.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Troubleshooting mode is read once, when Telemetry is loaded (the switch restarts the app). Each
 * test names its own extra instrumented package so that Robolectric gives it a fresh class loader:
 * a fresh start of the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TroubleshootingModeTest {

    private static Telemetry startWithTroubleshootingEnabledAt(long enabledAtMs) {
        Application app = TelemetryTestSupport.startServices();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(app.getString(R.string.pref_troubleshooting_mode_enabled_at_ms), enabledAtMs).commit();
        return TelemetryTestSupport.newTelemetry(app);
    }

    @Test
    @Config(instrumentedPackages = "troubleshooting.enabled")
    public void enabledWithinTheHourLogsVerbose() {
        Telemetry telemetry = startWithTroubleshootingEnabledAt(System.currentTimeMillis() - 30 * 60 * 1000L);

        assertTrue(Telemetry.troubleshootingMode);
        telemetry.logVerbose("Billing", "connect", () -> "details");
        assertTrue(ShadowLog.getLogsForTag("Billing").stream().anyMatch(log -> log.type == Log.ERROR && log.msg.equals("connect: details")));
    }

    @Test
    @Config(instrumentedPackages = "troubleshooting.expired")
    public void offAfterAnHour() {
        Telemetry telemetry = startWithTroubleshootingEnabledAt(System.currentTimeMillis() - 61 * 60 * 1000L);

        assertFalse(Telemetry.troubleshootingMode);
        telemetry.logVerbose("Billing", "connect", () -> "details");
        assertEquals(0, ShadowLog.getLogsForTag("Billing").size());
    }
}
