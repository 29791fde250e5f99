// Stand-in name for the string concatenation that R8 outlined from Kotlin string templates: b joins two parts.
package w;

public final class c_2 {
    private c_2() {}

    public static String b(String first, Object second) {
        return first + second;
    }
}
