package prefs;

/**
 * A boolean preference under a key, read through the app's SharedPreferences service behind a delegated property:
 * true until it is set.
 */
public final class BoolPref {
    public final String key;

    public BoolPref(String key) {
        this.key = key;
    }

    public final boolean getValue(Object thisRef, Object property) {
        return PreferenceStore.preferences().getBoolean(key, true);
    }
}
