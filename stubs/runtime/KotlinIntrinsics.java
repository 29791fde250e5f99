// Stand-in name for kotlin.jvm.internal.Intrinsics (renamed in the decompiled code); the members are kotlinsupport.KotlinIntrinsics'.
package runtime;

public final class KotlinIntrinsics extends kotlinsupport.KotlinIntrinsics {
    private KotlinIntrinsics() {}
}
