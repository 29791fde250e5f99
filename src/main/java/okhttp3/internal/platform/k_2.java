package okhttp3.internal.platform;

import android.app.Activity;
import android.content.Context;
import androidx.core.content.ContextCompat;
import com.google.android.material.color.MaterialColors;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import core.telemetry2.UploadWorker;

import java.io.Closeable;

import java.time.Instant;

import kotlin.jvm.functions.Function0;

/**
 * Static helpers of the app (merged by R8 under this name). Telemetry's: T a short description of a
 * throwable, W a time as ISO-8601 text, m an upload now, J whether a throwable's
 * text mentions something. The screens': P asks Google Play for an in-app review, Q reads a colour.
 * The logcat route's: h closes a stream (closeFinally).
 */
public final class k_2 {
    private k_2() {}

    public static String T(Throwable throwable) {
        return throwable.getClass().getSimpleName() + ": " + throwable.getMessage();
    }

    public static String W(long timeMs) {
        return Instant.ofEpochMilli(timeMs).toString();
    }


    /** Enqueues one upload, run as soon as there is a network. */
    public static void m(WorkManager workManager) {
        workManager.enqueue(new OneTimeWorkRequest.Builder(UploadWorker.class).addTag("Uploader").setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
    }

    public static boolean J(String text, Throwable throwable) {
        return c_2.l0(throwable).contains(text);
    }

    /**
     * Shows Google Play's in-app review when Play offers one, then runs next; when Play can't, next runs at once.
     */
    public static void P(Activity activity, Function0 next) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                manager.launchReviewFlow(activity, request.getResult()).addOnCompleteListener(flow -> next.invoke());
            } else {
                next.invoke();
            }
        });
    }

    public static int Q(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static void h(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The colour a theme attribute gives, or null when the theme lacks the attribute.
     */
    public static Integer o(Context context, int attr) {
        return MaterialColors.getColorOrNull(context, attr);
    }
}
