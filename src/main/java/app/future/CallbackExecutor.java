/*
 * Pairs an executor with a result callback and gives each instance its own new lock object.
 */
package app.future;

import java.util.concurrent.Executor;

public final class CallbackExecutor {
   public final Object lock;
   public final ResultCallback callback;
   public final Executor executor;

   public CallbackExecutor(Executor executor, ResultCallback callback) {
      this.lock = new Object();
      this.executor = executor;
      this.callback = callback;
   }
}
