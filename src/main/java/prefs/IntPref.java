package prefs;

import kotlin.reflect.KProperty;

/**
 * An int preference behind a delegated property: c reads it, f writes it.
 */
public final class IntPref {
    public final String key;
    public final int defaultValue;

    public IntPref(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final Integer c(Object thisRef, KProperty property) {
        return r2.e_2.preferences().getInt(this.key, this.defaultValue);
    }

    public final void f(Object thisRef, KProperty property, int value) {
        r2.e_2.preferences().edit().putInt(this.key, value).apply();
    }
}
