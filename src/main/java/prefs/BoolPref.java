package prefs;

import kotlin.reflect.KProperty;

/**
 * A boolean preference behind a delegated property, true until it is set.
 */
public final class BoolPref {
    public final String key;

    public BoolPref(String key) {
        this.key = key;
    }

    public final Boolean b(Object thisRef, KProperty property) {
        return r2.e_2.preferences().getBoolean(this.key, true);
    }
}
