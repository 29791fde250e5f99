package n3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Locale;

/**
 * Static helpers of the app (merged by R8 under this name). Telemetry's: N a byte count as text.
 * Settings': B follows a navigation action, D opens a link.
 */
public final class a_2 {
    private a_2() {}

    public static String N(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ENGLISH, unit == 0 ? "%.0f %s" : "%.1f %s", value, units[unit]);
    }

    public static void B(int actionId, Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigate(actionId);
    }

    /**
     * Opens the URL in the app that views it (the browser); false when no app can.
     */
    public static boolean D(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
