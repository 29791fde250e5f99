/*
 * A handler that runs on the creating thread's looper, or on the main looper when that thread has
 * none. On message 1 it asks the DeviceInfo for a status. For statuses 1, 2, 3 or 9 it shows a
 * notification through the same DeviceInfo, attaching an activity PendingIntent when a resolution
 * intent exists. Any other message is only logged as a warning.
 */
package google.certs;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import handlers.LooperHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ApiAvailabilityHandler extends LooperHandler {
    public final Context appContext;
    public final DeviceInfo availability;

    public ApiAvailabilityHandler(DeviceInfo availability, Context context) {
        // Falling back to the main looper means the handler always has a looper, even when it is
        // built on a thread that has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.availability = availability;
        // Holding the application context means the possibly short-lived context passed in is not
        // kept.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            StringBuilder sb = new StringBuilder(42);
            sb.append("Don't know how to handle this message: ");
            sb.append(what);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        int status = this.availability.getStatus(this.appContext, ApiVersion.VERSION_CODE);
        AtomicBoolean atomicBoolean = AvailabilityState.flag;
        // Any status outside these four produces no notification.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent resolutionIntent = this.availability.getResolutionIntent(status, this.appContext, "n");
            // A null resolution intent gives a null PendingIntent, and the notification is still
            // shown.
            this.availability.showNotification(this.appContext, status, resolutionIntent == null ? null : PendingIntent.getActivity(this.appContext, 0, resolutionIntent, 201326592));
        }
    }
}
