/*
 * Static constants used when reading other apps' notifications: a regex for decimal amounts, a
 * regex for currency signs, the Bundle keys whose strings hold notification text, and a 30-second
 * timeout.
 */
package app.cards;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;

public abstract class NotificationParsing {
    public static final Regex AMOUNT_PATTERN;
    public static final ArrayList EXTRA_TEXT_KEYS;
    public static final Regex CURRENCY_PATTERN;
    public static final long TIMEOUT_MS;
    static {
        // 30 seconds, that is 30000 ms.
        TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30L);
        // Group 1 is digits and commas, a dot, then two digit-or-comma characters; group 2 is the
        // following non-digit run or end of input. "Paid 1,234.56 USD" gives "1,234.56" and "
        // USD".
        AMOUNT_PATTERN = new Regex("([0-9,]+\\.[0-9,]{2})(\\D+|$)");
        // Matches exactly one character from the bracketed set.
        CURRENCY_PATTERN = new Regex("[$\u00a2\u00a3\u00a4\u00a5\u09f2\u09f3\u0af1\u0bf9\u0e3f\u17db\u20a0\u20a1\u20a2\u20a3\u20a4\u20a5\u20a6\u20a7\u20a8\u20a9\u20aa\u20ab\u20ac\u20ad\u20ae\u20af\u20b0\u20b1\u20b2\u20b3\u20b4\u20b5\u20b6\u20b8\u20b9\u20ba\u20bc\u20bd\u3350\u5143\u5186\u5706\u570e\u5713\u571c\uc6d0\ufdfc\uff04\uffe0\uffe1\uffe5\uffe6]");
        Iterable keys = CollectionsKt.listOf(new String[]{"title", "subText", "text", "bigText", "infoText", "title.big"});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        // Each short name gets the "android." prefix in list order, so "title.big" becomes
        // "android.title.big".
        for (Object str : keys) {
            arrayList.add("android." + (String) str);
        }
        EXTRA_TEXT_KEYS = arrayList;
    }
}
