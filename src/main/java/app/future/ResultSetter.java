/*
 * Completes its own e_2 future at most once, with either a result or an exception. Both setters
 * check and set the future's a flag under its b lock, so the first call wins and later calls
 * return without effect. Only after the lock is released is the future's c field cast to
 * CompletionCallback and notified.
 */
package app.future;

import checks.NotNullChecks;

import completion.CompletionCallback;

import okhttp3.internal.connection.e_2;

public final class ResultSetter {
   public final e_2 future = new e_2();

   public final void setResult(Object result) {
      e_2 future = this.future;
      synchronized (future.b) {
         if (future.a) {
            return;
         }

         future.a = true;
         future.d = result;
      }

      ((CompletionCallback)future.c).onComplete(future);
   }

   public final void setException(Exception exception) {
      e_2 future = this.future;
      // A null exception fails here, before the lock is taken or the future is changed.
      NotNullChecks.checkNotNull(exception, "Exception must not be null");
      synchronized (future.b) {
         if (future.a) {
            return;
         }

         future.a = true;
         future.e = exception;
      }

      ((CompletionCallback)future.c).onComplete(future);
   }
}
