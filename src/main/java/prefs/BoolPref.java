package prefs;

import kotlin.reflect.KProperty;

/**
 * A boolean preference behind a delegated property, true until it is set: the calculator's name for b7.a_2.
 */
public final class BoolPref extends b7.a_2 {
    public BoolPref(String key) {
        super(key);
    }

    public final Boolean b(Object thisRef, KProperty property) {
        return g(thisRef, property);
    }
}
