// Stand-in name for kotlin.jvm.internal.DefaultConstructorMarker-style marker types (renamed in the decompiled code).
package lang;

public interface Marker {
}
