/*
 * Answers canExecute with the fixed value given at construction, regardless of time.
 */
package throttle;

public final class ConstantThrottle extends Throttle {
    public final boolean value;

    public ConstantThrottle(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean canExecute() {
        return this.value;
    }
}
