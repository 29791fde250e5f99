package r2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import prefs.Prefs;

/**
 * A string preference behind a delegated property; an unset preference gives the default supplier's value.
 */
public final class m_2 {
    public final String key;
    public final Function0 defaultValue;

    public m_2(String key, Function0 defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getValue(Object thisRef, KProperty property) {
        return Prefs.get().getString(this.key, (String) this.defaultValue.invoke());
    }
}
