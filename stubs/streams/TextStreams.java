// Stand-in name for Kotlin standard-library functions (renamed in the decompiled code): readText is
// kotlin.io.TextStreamsKt.readText, listOf is kotlin.collections.CollectionsKt.listOf.
package streams;

import java.io.Reader;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;

public final class TextStreams {
    private TextStreams() {}

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
