package navigation;

import android.app.Activity;

/**
 * Opens a link from an activity (the help search's results page).
 */
public final class LinkOpener {
    private LinkOpener() {}

    public static void open(Activity activity, String url) {
        n3.a_2.D(activity, url);
    }
}
