/*
 * Subclasses decide canExecute; reset does nothing unless a subclass overrides it.
 */
package throttle;

public abstract class Throttle {
    public abstract boolean canExecute();

    public void reset() {
    }
}
