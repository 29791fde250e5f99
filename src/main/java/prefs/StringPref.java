package prefs;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;

/**
 * A string preference under a key whose first read stores the value of the default supplier.
 */
public final class StringPref {
    public final String key;
    public final Function0 defaultValue;

    public StringPref(String key, Function0 defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getValue(Object thisRef, Object property) {
        SharedPreferences preferences = PreferenceStore.preferences();
        String value = preferences.getString(key, null);
        if (value == null) {
            value = (String) defaultValue.invoke();
            preferences.edit().putString(key, value).apply();
        }
        return value;
    }
}
