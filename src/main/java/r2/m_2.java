package r2;

import android.content.SharedPreferences;

/**
 * A string preference under a key whose first read stores the value of the default supplier: j and getValue
 * read it.
 */
public final class m_2 {
    public final String key;
    public final kotlin.jvm.functions.Function0 defaultValue;

    public m_2(String key, kotlin.jvm.functions.Function0 defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String j(Object thisRef, Object property) {
        SharedPreferences preferences = e_2.preferences();
        String value = preferences.getString(key, null);
        if (value == null) {
            value = (String) defaultValue.invoke();
            preferences.edit().putString(key, value).apply();
        }
        return value;
    }

    public final String getValue(Object thisRef, Object property) {
        return j(thisRef, property);
    }
}
