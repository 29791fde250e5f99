/*
 * Holds small callbacks that each run one of three bodies chosen by kind. One calls a debug menu
 * action with a fragment's host activity, one binds log-type names into a count query, and one
 * binds the fields of an InstanceInfo record into a statement. What first and second hold depends
 * on kind, so callers must pass objects that match the casts in that branch.
 */
package app.debug;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.telemetry.CountLogsOfTypeQuery;
import app.telemetry.InstanceInfo;

import core.debugging.DebugFragment;
import core.telemetry.LogType;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

// Several small function bodies in one class; `kind` selects which one runs.
public final class DebugActions implements Function1 {
  /**
   * Only 0 and 5 have their own branch; any other value runs the default record-binding body.
   */
  public final int kind;
  public final Object first;
  public final Object second;

  public DebugActions(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object arg) {
    int kind = this.kind;
    int index = 0;
    Unit unit = Unit.INSTANCE;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0: {
        Fragment fragment = (DebugFragment) first;
        Map.Entry entry = (Map.Entry) second;
        View view = (View) arg;
        Intrinsics.checkNotNullParameter(view, "it");
        FragmentActivity host = fragment.getActivity();
        // Fragment.getActivity returns null once the fragment is detached, so a click then does
        // nothing instead of calling the action.
        if (host != null) {
          ((Function1) entry.getValue()).invoke(host);
        }
        return unit;
      }
      case 5: {
        CountLogsOfTypeQuery query = (CountLogsOfTypeQuery) first;
        SqlPreparedStatement statement = (SqlPreparedStatement) arg;
        Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
        // Each log type's name is bound at consecutive indices from 0; with two entries in
        // query.args, they fill parameters 0 and 1.
        for (Object item : query.args) {
          int next = index + 1;
          if (index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
          }
          LogType severity = (LogType) item;
          Intrinsics.checkNotNullParameter(severity, "value");
          statement.bindString(index, severity.name());
          index = next;
        }
        return unit;
      }
      default: {
        InstanceInfo entry = (InstanceInfo) first;
        SqlPreparedStatement statement = (SqlPreparedStatement) arg;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        // Indices 0 to 7 are positional, so this order must match the placeholder order of the
        // statement being executed.
        statement.bindLong(0, entry.timestampMs);
        LogType severity = entry.type;
        Intrinsics.checkNotNullParameter(severity, "value");
        statement.bindString(1, severity.name());
        statement.bindString(2, entry.tag);
        statement.bindString(3, entry.method);
        statement.bindString(4, entry.message);
        statement.bindString(5, entry.stackTrace);
        statement.bindString(6, entry.stackTraceHash);
        statement.bindString(7, entry.logCat);
        return unit;
      }
    }
  }
}
