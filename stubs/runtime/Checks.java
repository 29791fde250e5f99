// Stand-in name for kotlin.jvm.internal.Intrinsics (renamed in the decompiled code); the members are
// kotlinsupport.KotlinIntrinsics' (checkParameter is checkNotNullParameter).
package runtime;

public final class Checks extends kotlinsupport.KotlinIntrinsics {
    private Checks() {}
}
