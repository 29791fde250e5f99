/*
 * Handles a dialog button click in one of three ways chosen by kind, with target as the object
 * acted on. It launches the factory-reset coroutine for an Activity, sets
 * troubleshootingEnabledAtPref to 0 and notifies an optional callback, or stores a ListPreference
 * choice.
 */
package app.debug;

import android.app.Activity;
import android.content.DialogInterface;

import core.preferences.ListPreference;
import core.telemetry.Telemetry;
import core.telemetry.TelemetryPrefs;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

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
      case 0:
        Activity activity = (Activity) target;
        // A fresh main-dispatcher scope is created for each click, so the reset is not tied to the
        // dialog's or the activity's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DebugUrlCoroutine(activity, null, 0));
        break;
      case 1:
        Function1 callback = (Function1) target;
        TelemetryPrefs transactions = Telemetry.Companion;
        transactions.getClass();
        Telemetry.troubleshootingEnabledAtPref.setValue(transactions, TelemetryPrefs.PROPERTIES[1], 0L);
        // When a callback is present it receives false after the pref is written.
        if (callback != null) {
          callback.invoke(Boolean.FALSE);
        }
        break;
      default:
        ListPreference listPreference = (ListPreference) target;
        CharSequence[] entries = listPreference.getEntryValues();
        // w is the clicked row's index into the entry values. The value is kept only if the change
        // listener accepts it, and the dialog closes either way.
        if (listPreference.callChangeListener(entries[w].toString()) && entries != null) {
          listPreference.setValue(entries[w].toString());
        }
        dl.dismiss();
        break;
    }
  }
}
