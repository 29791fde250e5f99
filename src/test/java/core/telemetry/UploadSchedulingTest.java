package core.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Three seconds after start Telemetry schedules the periodic "Uploader" work, on a network. */
@RunWith(RobolectricTestRunner.class)
public class UploadSchedulingTest {

    @Test
    public void uploaderIsScheduledAtStart() throws Exception {
        Application app = TelemetryTestSupport.startServices();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        TelemetryTestSupport.newTelemetry(app);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        List<WorkInfo> uploader = WorkManager.getInstance(app).getWorkInfosForUniqueWork("Uploader").get();
        assertEquals(1, uploader.size());
        assertEquals(WorkInfo.State.ENQUEUED, uploader.get(0).getState());
        assertTrue(uploader.get(0).getTags().contains("Uploader"));
        assertEquals(NetworkType.CONNECTED, uploader.get(0).getConstraints().getRequiredNetworkType());
    }
}
