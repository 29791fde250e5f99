/*
 * Provides one shared static LockObject, created once when the class is initialized.
 */
package app.future;

import locks.LockObject;

public abstract class LockHolder {
   public static final LockObject lock = new LockObject();
}
