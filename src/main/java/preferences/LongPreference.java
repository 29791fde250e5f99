package preferences;

import kotlin.reflect.KProperty;

import prefs.Prefs;

/**
 * A long preference behind a delegated property, 0 until it is set.
 */
public final class LongPreference {
    public final String key;

    public LongPreference(String key) {
        this.key = key;
    }

    public final long getValue(Object thisRef, KProperty property) {
        return Prefs.get().getLong(this.key, 0L);
    }

    public final void setValue(Object thisRef, KProperty property, long value) {
        Prefs.get().edit().putLong(this.key, value).apply();
    }
}
