package adapters;

import info.cards.TextLineItem;

/**
 * The lines of the logcat dialog, one item each, shown by the LogcatAdapter they are set on.
 */
public final class LogLines extends h6.g_2 {
    public final void add(TextLineItem line) {
        g(line);
    }
}
