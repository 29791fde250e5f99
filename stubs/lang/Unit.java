// Stand-in name for kotlin.Unit (renamed in the decompiled code).
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {}
}
