package preferences;

import prefs.PreferenceStore;

/**
 * A long preference under a key, read and written through the app's SharedPreferences service behind a delegated
 * property (0 when unset).
 */
public final class LongPreference {
    public final String key;

    public LongPreference(String key) {
        this.key = key;
    }

    public final long getValue(Object thisRef, Object property) {
        return PreferenceStore.preferences().getLong(key, 0L);
    }

    public final void setValue(Object thisRef, Object property, long value) {
        PreferenceStore.preferences().edit().putLong(key, value).apply();
    }
}
