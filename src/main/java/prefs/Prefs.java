package prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;

import servicelocator.ServiceLocator;

/**
 * The app's SharedPreferences, as registered in the service locator; the preference delegates read and write them.
 */
public final class Prefs {
    private Prefs() {}

    public static SharedPreferences get() {
        return (SharedPreferences) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class));
    }
}
