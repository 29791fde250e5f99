package r2;

import android.content.SharedPreferences;

/**
 * A long preference under a key, read and written through the app's SharedPreferences service:
 * g is getValue (0 when unset), setValue writes.
 */
public final class s_2 {
    public final String key;

    public s_2(String key) {
        this.key = key;
    }

    public final long g(Object thisRef, Object property) {
        return e_2.preferences().getLong(key, 0L);
    }

    public final void setValue(Object thisRef, Object property, long value) {
        e_2.preferences().edit().putLong(key, value).apply();
    }
}
