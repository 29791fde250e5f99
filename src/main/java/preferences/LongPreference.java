package preferences;

/**
 * The throttles' name for the long preference (r2.s_2).
 */
public final class LongPreference extends r2.s_2 {
    public LongPreference(String key) {
        super(key);
    }
}
