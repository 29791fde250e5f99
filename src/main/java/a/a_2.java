package a;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short message at the bottom of the activity.
 */
public final class a_2 {
    private a_2() {}

    public static void e(Activity activity, String text) {
        Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
    }
}
