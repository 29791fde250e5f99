// Stand-in name for kotlin.text.StringsKt (renamed in the decompiled code): replace(text, old, new) with ignoreCase false.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
