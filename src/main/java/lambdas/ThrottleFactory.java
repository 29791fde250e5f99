package lambdas;

import java.util.concurrent.TimeUnit;

import throttle.PeriodicThrottle;
import kotlin.jvm.functions.Function0;

/**
 * Builds throttles on first use; kind 23 is the premium button's: hidden for a day, then shown for a week.
 */
public final class ThrottleFactory implements Function0 {
    public final int kind;

    public ThrottleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new PeriodicThrottle(TimeUnit.DAYS.toMillis(1L), TimeUnit.DAYS.toMillis(7L));
    }
}
