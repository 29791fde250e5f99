package b7;

/**
 * A boolean preference under a key, true when unset (telemetry's "send crash reports"): g is
 * getValue.
 */
public class a_2 {
    public final String key;

    public a_2(String key) {
        this.key = key;
    }

    public final boolean g(Object thisRef, Object property) {
        return r2.e_2.preferences().getBoolean(key, true);
    }
}
