// Stand-in name for helpers that R8 outlined from Kotlin string templates: o joins three parts.
package a8;

public final class i {
    private i() {}

    public static String o(String first, Object second, String third) {
        return first + second + third;
    }
}
