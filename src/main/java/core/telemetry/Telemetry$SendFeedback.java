package core.telemetry;

public final class Telemetry$SendFeedback extends Exception {
    /**
     * The message is passed unchanged to Exception.
     */
    public Telemetry$SendFeedback(String s) {
        super(s);
    }
}
