/*
 * Collects saved state for a holder of handles and hands it to a registry. b() pulls the bundle
 * stored under its key from the registry, merges it into c and sets the flag b. a() builds a fresh
 * bundle from c plus the current state of each entry in the lazily built t0_2 map, then clears the
 * flag. So the registry is read again only by the first b() after each a().
 */
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class s0_2 implements x1.c_2
{
    /**
     * True after b() has merged registry state into c; a() resets it so the next b() reads the
     * registry again.
     */
    public boolean b;
    /**
     * Merged saved state, or null until something sets it.
     */
    public Bundle c;
    public final r2.s_2 a;
    /**
     * Lazy t0_2 holder produced by r0_2 with tag 0 and the owner; b() forces it.
     */
    public final Lazy d;

    public s0_2(final r2.s_2 savedStateRegistry, final c1_2 viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        this.a = savedStateRegistry;
        final r0_2 initializer = new r0_2(0, viewModelStoreOwner);
        this.d = LazyKt.lazy(initializer);
    }

    @Override
    public final Bundle a() {
        final Bundle bundle = okhttp3.internal.platform.k_2.d(Arrays.copyOf(new Pair[0], 0));
        final Bundle restoredState = this.c;
        if (restoredState != null) {
            // Starting from c keeps keys that no handle writes back below.
            bundle.putAll(restoredState);
        }
        for (final Map.Entry entry : (Set<Map.Entry>) ((t0_2) this.d.getValue()).b.entrySet()) {
            final String key = (String) entry.getKey();
            final Bundle handleState = ((b.i) ((n0_2) entry.getValue()).a.g).a();
            // An empty handle state is skipped, so that key keeps any value copied from c.
            if (!handleState.isEmpty()) {
                n3.a_2.F(bundle, key, handleState);
            }
        }
        this.b = false;
        return bundle;
    }

    public final void b() {
        // The flag means repeated calls between two a() calls read the registry only once.
        if (!this.b) {
            final Bundle consumed = this.a.b("androidx.lifecycle.internal.SavedStateHandlesProvider");
            final Bundle merged = okhttp3.internal.platform.k_2.d(Arrays.copyOf(new Pair[0], 0));
            final Bundle restoredState = this.c;
            if (restoredState != null) {
                merged.putAll(restoredState);
            }
            if (consumed != null) {
                // consumed is put after c, so on a shared key the registry's value wins.
                merged.putAll(consumed);
            }
            this.c = merged;
            this.b = true;
            // Initializes the lazily created holder.
            final t0_2 holder = (t0_2) this.d.getValue();
        }
    }
}
