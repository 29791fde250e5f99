/*
 * Handles a click on the mute-confirmation dialog. It logs a telemetry event carrying the package
 * and app names, starts MuteSaveCoroutine with the fragment and both names on a main-dispatcher
 * scope, then dismisses the dialog.
 */
package app.cards;

import android.content.DialogInterface;

import com.mivenia.milliways.CalcFragment;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import core.telemetry.TelemetryHolder;
import kotlin.collections.MapsKt;

public final class MuteConfirmListener implements DialogInterface.OnClickListener {
  public final String appName;
  public final String packageName;
  public final CalcFragment fragment;

  /**
   * Mind the order: the first argument becomes packageName and the second becomes appName.
   */
  public MuteConfirmListener(String str, String str2, CalcFragment calcFragment) {
    this.packageName = str;
    this.appName = str2;
    this.fragment = calcFragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    CalcPreferences calcPreferences = CalcFragment.Companion;
    TelemetryHolder.getInstance()
        .logEvent("CalcFragment", "onReceive", "AutomaTip Packaged Muted",
            MapsKt.mapOf(new Pair("Package Name", packageName), new Pair("App Name", appName)));
    // The scope is built fresh on each click with the main dispatcher, so the coroutine starts on
    // the UI thread.
    BuildersKt.launch(
        CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new MuteSaveCoroutine(fragment, packageName, appName, null, 5));
    // launch returns as soon as the coroutine is scheduled, so the dialog closes without waiting
    // for that work to finish.
    dialog.dismiss();
  }
}
