package okhttp3.internal.platform;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.debug.DialogClickListener;

import com.mivenia.milliways.R;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryPrefs;

import kotlin.jvm.functions.Function1;

/**
 * App helpers that the build merged into one class: d0 resolves a theme attribute of a view to its resource, h0 asks to turn
 * troubleshooting mode on.
 */
public final class c_2 {
    private c_2() {}

    public static int d0(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    /**
     * Asks whether to turn troubleshooting mode on: Proceed stores the time it was turned on (it lasts an hour) and tells
     * the callback true; Cancel (DialogClickListener kind 1) stores 0 and tells it false.
     */
    public static void h0(Activity activity, Function1 callback) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.turn_on_troubleshooting_mode)
                .setPositiveButton(R.string.proceed, (dialog, which) -> {
                    Telemetry.troubleshootingEnabledAtPref.setValue(Telemetry.Companion, TelemetryPrefs.PROPERTIES[1], System.currentTimeMillis());
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogClickListener(1, callback))
                .show();
    }
}
