/*
 * Receives an e_2 future once that future has been completed.
 */
package app.future;

import okhttp3.internal.connection.e_2;

public interface ResultCallback {
   void onComplete(e_2 future);
}
