// Stand-in name for kotlin.text.StringsKt (R8-renamed in the decompiled code): X is replace(old, new) with the defaults, Z startsWith.
package h8;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {}

    public static String X(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean Z(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
