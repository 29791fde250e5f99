package prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;

import servicelocator.ServiceLocator;

/**
 * The app's SharedPreferences service, which the preference delegates read and write.
 */
public final class PreferenceStore {
    private PreferenceStore() {}

    public static SharedPreferences preferences() {
        return (SharedPreferences) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class));
    }
}
