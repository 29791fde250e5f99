package r2;

/**
 * A long preference under a key, read and written through the app's SharedPreferences service:
 * g and getValue read it (0 when unset), m and setValue write it.
 */
public class s_2 {
    public final String key;

    public s_2(String key) {
        this.key = key;
    }

    public final long g(Object thisRef, Object property) {
        return e_2.preferences().getLong(key, 0L);
    }

    public final long getValue(Object thisRef, Object property) {
        return g(thisRef, property);
    }

    public final void setValue(Object thisRef, Object property, long value) {
        e_2.preferences().edit().putLong(key, value).apply();
    }

    public final void m(Object thisRef, Object property, long value) {
        setValue(thisRef, property, value);
    }
}
