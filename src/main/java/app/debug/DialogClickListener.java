package app.debug;

import android.app.Activity;
import android.content.DialogInterface;

import concurrency.DispatcherPool;
import concurrency.Scopes;

import core.preferences.ListPreference;
import core.telemetry.Telemetry;
import core.telemetry.TelemetryCoroutine;
import core.telemetry.Transactions;

import dispatch.Main;

import functions.UnaryFunction;

import scheduling.WorkerDispatcher;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final Object target;

  public DialogClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dl, int w) {
    Object target = this.target;
    switch (kind) {
      // Launches the telemetry coroutine on the main dispatcher for this activity.
      case 0:
        Activity activity = (Activity) target;
        WorkerDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
        Scopes.launch(Scopes.scopeOf(Main.INSTANCE), null, null,
                new TelemetryCoroutine(activity, null, 2), 3);
        break;
      case 1:
        UnaryFunction callback = (UnaryFunction) target;
        Transactions transactions = Telemetry.Companion;
        transactions.getClass();
        // Writes 0 to the troubleshooting-enabled timestamp, which turns troubleshooting off, and
        // then tells the callback false.
        Telemetry.troubleshootingEnabledAtPref.setValue(transactions, Transactions.properties[1], 0L);
        if (callback != null) {
          callback.invoke(Boolean.FALSE);
        }
        break;
      default:
        ListPreference listPreference = (ListPreference) target;
        CharSequence[] entries = listPreference.entries;
        // Stores the chosen entry only when the change listener accepts it; the dialog closes
        // either way.
        if (listPreference.callChangeListener(entries[w].toString()) && entries != null) {
          listPreference.setValue(entries[w].toString());
        }
        dl.dismiss();
        break;
    }
  }
}
