package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import androidx.preference.PreferenceFragmentCompat;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import helpers.ViewHelpers;
import kotlin.jvm.functions.Function0;

/**
 * - Troubleshooting mode switch and other common preferences.
 * - Click actions for common preferences.
 */
public abstract class CorePreferenceFragment extends PreferenceFragmentCompat {

  /**
   * Maps preference keys, which are read from string resources, to the action run on click. It
   * stays empty until onViewCreated fills it.
   */
  public final LinkedHashMap clickActions = new LinkedHashMap<>();

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    PreferenceManager preferenceManager = getPreferenceManager();
    String troubleshootingKey = getString(com.mivenia.milliways.R.string.pref_troubleshooting_mode);
    PreferenceGroup screen = preferenceManager.getPreferenceScreen();
    // A missing screen or key skips the setup. A preference under this key that is not a
    // SwitchPreferenceCompat makes the cast throw ClassCastException.
    SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) (screen == null ? null : screen.findPreference(troubleshootingKey));
    if (switchPreferenceCompat != null) {
      Telemetry.Companion.getClass();
      switchPreferenceCompat.setChecked(Telemetry.troubleshootingMode);
      // The switch first shows the current telemetry flag, and changes to it are handled by a
      // TroubleshootingSwitchListener given this fragment.
      switchPreferenceCompat.setOnPreferenceChangeListener(new TroubleshootingSwitchListener(11, this));
    }
    PreferenceManager translateManager = getPreferenceManager();
    String translateKey = getString(com.mivenia.milliways.R.string.url_translate);
    PreferenceGroup translateScreen = translateManager.getPreferenceScreen();
    Preference t = null;
    if (translateScreen != null) {
      t = translateScreen.findPreference(translateKey);
    }
    if (t != null) {
      Locale locale = Locale.getDefault();
      Locale locale2 = Locale.US;
      // The entry is hidden only when the default locale equals Locale.US exactly, so en_GB or
      // de_DE still show it.
      boolean z = !Intrinsics.areEqual(locale, locale2);
      t.setVisible(z);
    }
    String m = getString(com.mivenia.milliways.R.string.send_feedback);
    Intrinsics.checkNotNullExpressionValue(m, "getString(...)");
    String m2 = getString(com.mivenia.milliways.R.string.rate_this_app);
    Intrinsics.checkNotNullExpressionValue(m2, "getString(...)");
    String m3 = getString(com.mivenia.milliways.R.string.whats_new);
    Intrinsics.checkNotNullExpressionValue(m3, "getString(...)");
    String m4 = getString(com.mivenia.milliways.R.string.app_version);
    Intrinsics.checkNotNullExpressionValue(m4, "getString(...)");
    // Codes 0 to 3 stand for feedback, rating, what's new and version, in that order, matching the
    // switch in PreferenceClickAction.
    PreferenceClickAction preferenceClickAction = new PreferenceClickAction(this, 0);
    PreferenceClickAction preferenceClickAction2 = new PreferenceClickAction(this, 1);
    Pair[] entries = new Pair[4];
    entries[0] = new Pair(m, preferenceClickAction);
    entries[1] = new Pair(m2, preferenceClickAction2);
    entries[2] = new Pair(m3, new PreferenceClickAction(this, 2));
    entries[3] = new Pair(m4, new PreferenceClickAction(this, 3));
    Map q = MapsKt.mapOf(entries);
    // putAll replaces entries that have equal keys, so a recreated view does not grow the map.
    this.clickActions.putAll(q);
  }

  @Override
  public final boolean onPreferenceTreeClick(Preference preference) {
    String str = preference.getKey();
    // A null key finds no action here and also fails the link check, so it goes to the default
    // handling.
    Function0 action = (Function0) this.clickActions.get(str);
    if (action != null) {
      action.invoke();
      return true;
    }
    // The prefix check is case-sensitive, so http links and uppercase HTTPS links fall through to
    // the default handling.
    if (str != null && StringsKt.startsWith(str, "https://", false)) {
      TelemetryHolder.getInstance().logEvent("CorePreferenceFragment", "onPreferenceTreeClick", "Link Opened", MapsKt.mapOf(new Pair("URL", str)));
      // The click counts as handled only if openLink reports success.
      return ViewHelpers.openLink(requireContext(), str);
    }
    return super.onPreferenceTreeClick(preference);
  }
}
