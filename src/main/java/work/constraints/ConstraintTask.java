/*
 * Packs five unrelated no-argument tasks into one Function0, picked by kind. The types of the
 * target and argument depend on kind, and a wrong pairing throws ClassCastException on the casts.
 */
package work.constraints;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstraintTask extends Lambda implements Function0 {
  public final int kind;
  public final Object target;
  public final Object argument;

  public ConstraintTask(int kind, Object obj, Object obj2) {
    super(0);
    this.kind = kind;
    this.target = obj;
    this.argument = obj2;
  }

  // Each kind runs a different small task on the target and argument.
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        p2.e_2 tracker = ((BaseConstraintController) this.target).tracker;
        ConstraintUpdater updater = (ConstraintUpdater) this.argument;
        tracker.getClass();
        // The removal and the emptiness test both run while synchronized on tracker.c, so no other
        // thread holding that monitor can act between them. tracker.d() is called only when this
        // removal actually took the updater out and left the collection empty.
        synchronized (tracker.c) {
          if (tracker.d.remove(updater) && tracker.d.isEmpty()) {
            tracker.d();
          }
        }
        return Unit.INSTANCE;
      case 1:
        final j2.s_2 workManagerImpl = (j2.s_2) this.target;
        final WorkDatabase workDatabase = workManagerImpl.j;
        Intrinsics.checkNotNullExpressionValue(
            workDatabase, "workManagerImpl.workDatabase");
        final UUID uuid = (UUID) this.argument;
        // The database call receives the manager and the UUID together in a b.k_2. Only after it
        // returns is j2.i.b called with three of the manager's fields.
        workDatabase.o(
            new b.k_2(10, workManagerImpl, uuid));
        j2.i.b(
            workManagerImpl.i_2, workManagerImpl.j, workManagerImpl.l);
        return Unit.INSTANCE;
      case 2:
        z1.c_2 entry = ((x2.i) this.target).c;
        a2.c_2 resolved;
        // The result of entry.B() is returned when both entry and that result are non-null.
        // Otherwise the argument is the fallback, and checkNotNull throws if it is null too.
        if (entry != null) {
          resolved = entry.B();
          if (resolved != null) {
            return resolved;
          }
        }
        resolved = (a2.c_2) this.argument;
        Intrinsics.checkNotNull(resolved);
        return resolved;
      case 3:
        return new x2.b_2(((x2.i) this.target).i().f((String) this.argument));
      default:
        final Context context = (Context) this.target;
        ((y0.b_2) this.argument).getClass();
        // The path is fixed as datastore/settings.preferences_pb under the application's files
        // directory, whatever the argument holds. The argument is only null-checked by getClass().
        String str = "settings".concat(".preferences_pb");
        Intrinsics.checkNotNullParameter(str, "fileName");
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(str));
    }
  }
}
