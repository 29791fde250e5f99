package app.cards;

import android.content.DialogInterface;

import com.mivenia.milliways.CalcFragment;

import kotlin.Pair;

import core.telemetry.TelemetryHolder;

public final class MuteConfirmListener implements DialogInterface.OnClickListener {
  public final String appName;
  public final String packageName;
  public final CalcFragment fragment;

  /**
   * Arguments arrive as packageName then appName, the reverse of the field declaration order.
   */
  public MuteConfirmListener(String str, String str2, CalcFragment calcFragment) {
    this.packageName = str;
    this.appName = str2;
    this.fragment = calcFragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    CalcPreferences calcPreferences = CalcFragment.Companion;
    // The mute is logged with package and app name first. The coroutine is then launched, and the
    // dialog is dismissed last.
    TelemetryHolder.getInstance()
        .logEvent("CalcFragment", "onReceive", "AutomaTip Packaged Muted",
            n7.w_2.Q(new Pair("Package Name", packageName), new Pair("App Name", appName)));
    q8.e_2 defaultDispatcher = j8.d0_2.a;
    j8.w_2.k(
        j8.w_2.b(o8.n_2.a),
        null,
        null,
        new i2.p_2(fragment, packageName, appName, null, 5),
        3);
    dialog.dismiss();
  }
}
