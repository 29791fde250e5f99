package prefs;

import kotlin.reflect.KProperty;

/**
 * An int preference behind a delegated property.
 */
public final class IntPref {
    public final String key;
    public final int defaultValue;

    public IntPref(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final Integer getValue(Object thisRef, KProperty property) {
        return PreferenceStore.preferences().getInt(this.key, this.defaultValue);
    }

    public final void setValue(Object thisRef, KProperty property, int value) {
        PreferenceStore.preferences().edit().putInt(this.key, value).apply();
    }
}
