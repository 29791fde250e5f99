// Stand-in name for kotlin.text.StringsKt (renamed in the decompiled code): trimMargin with the default "|".
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {}

    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
