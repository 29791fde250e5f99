package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/*
 * A {@link Future} to which listeners can be attached
 */
public interface ListenableFuture extends Future {
    /**
     * Adds a listener that is run on the given executor
     *
     * @param listener — The callback to run
     * @param executor — The executor to run the callback on
     */
    void addListener(Runnable listener, Executor executor);
}
