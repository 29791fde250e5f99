package adapters;

import com.xwray.groupie.Section;

/**
 * The lines of the logcat dialog, one item each, shown by the LogcatAdapter they are set on.
 */
public final class LogLines extends Section {
}
