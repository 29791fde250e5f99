package okhttp3.internal.platform;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.Closeable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * App helpers that the build merged into one class: P asks Google Play for an in-app review, Q reads a colour, W formats a time,
 * h closes a stream (closeFinally), J tells whether a throwable's text mentions something.
 */
public final class k_2 {
    private k_2() {}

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

    public static String W(long timeMs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMs));
    }

    public static void h(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static boolean J(String text, Throwable throwable) {
        return kotlin.ExceptionsKt.stackTraceToString(throwable).contains(text);
    }
}
