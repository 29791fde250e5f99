// Stand-in name for R8 outlines of Kotlin data-class code (renamed a8.i): e is a hashCode step (a null value adds 0), k and o two- and three-part concatenations, p appends and closes toString.
package a8;

public final class i {
    private i() {}

    public static int e(int acc, int factor, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String k(String first, int second) {
        return first + second;
    }

    public static String o(String first, Object second, String third) {
        return first + second + third;
    }

    public static String p(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
