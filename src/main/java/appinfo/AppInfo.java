package appinfo;

import android.content.res.Resources;

/**
 * The app's resources service (registered at start), through which static code reads strings.
 */
public final class AppInfo {
    public final Resources resources;

    public AppInfo(Resources resources) {
        this.resources = resources;
    }

    public final String getString(int id) {
        return resources.getString(id);
    }
}
