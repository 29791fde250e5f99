// Stand-in name for kotlin.text.StringsKt (renamed in the decompiled code): trimMargin with the default "|", split on
// delimiters, trim, isBlank.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {}

    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
