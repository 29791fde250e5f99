// Stand-in name for kotlin.Pair (renamed in the decompiled code): the same stand-in as m7.d_2.
package tuples;

public final class Detail extends m7.d_2 {
    public Detail(Object first, Object second) {
        super(first, second);
    }
}
