// Stand-in name for kotlin.text.StringsKt (R8-renamed in the decompiled code): h0 is isBlank.
package h8;

import kotlin.text.StringsKt;

public final class h {
    private h() {}

    public static boolean h0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
