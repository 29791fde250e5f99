/*
 * An x0 subclass holding an insertion-ordered map b, starting empty.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class t0_2 extends x0
{
    public final LinkedHashMap b;

    public t0_2() {
        this.b = new LinkedHashMap<>();
    }
}
