// Stand-in name for kotlin.text.StringsKt (R8-renamed in the decompiled code): S is trimMargin with the default "|".
package h8;

import kotlin.text.StringsKt;

public final class i {
    private i() {}

    public static String S(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
