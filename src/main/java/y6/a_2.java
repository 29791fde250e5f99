package y6;

import android.content.res.Resources;

/**
 * The app's resources service (registered at start), through which static code reads strings.
 */
public final class a_2 {
    public final Resources resources;

    public a_2(Resources resources) {
        this.resources = resources;
    }

    public final String getString(int id) {
        return resources.getString(id);
    }
}
