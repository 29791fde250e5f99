// Stand-in name for kotlin.jvm.internal.DefaultConstructorMarker (renamed in the decompiled code): the marker type of a
// constructor with default arguments; callers only ever pass null.
package kotlinsupport;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {}
}
