// Stand-in name for androidx.appcompat.content.res.AppCompatResources (renamed in the decompiled code).
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class ResourceCompat {
    private ResourceCompat() {}

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
