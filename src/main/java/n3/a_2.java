package n3;

import java.util.Locale;

/**
 * Static helpers of the app (merged by R8 under this name). Telemetry's: N a byte count as text.
 */
public final class a_2 {
    private a_2() {}

    public static String N(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ENGLISH, unit == 0 ? "%.0f %s" : "%.1f %s", value, units[unit]);
    }
}
