package app.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.settings.CorePreferenceFragment;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryPrefs;

import kotlin.Unit;
import core.telemetry.TelemetryHelpers;
import helpers.ViewHelpers;

/**
 * Preference change listener of the settings screen (kind 11, the only one the app builds): the
 * troubleshooting-mode switch. Switching it on asks first and the answer sets the switch; switching
 * it off clears the time it was turned on and restarts the screen.
 */
public final class TroubleshootingSwitchListener implements Preference.OnPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public TroubleshootingSwitchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        CorePreferenceFragment fragment = (CorePreferenceFragment) this.target;
        FragmentActivity activity = fragment.getActivity();
        if ((Boolean) newValue) {
            if (activity != null) {
                TelemetryHelpers.askTroubleshootingMode(activity, enabled -> {
                    ((SwitchPreferenceCompat) preference).setChecked((Boolean) enabled);
                    return Unit.INSTANCE;
                });
            }
            return false;
        }
        Telemetry.troubleshootingEnabledAtPref.setValue(Telemetry.Companion, TelemetryPrefs.PROPERTIES[1], 0L);
        if (activity != null) {
            ViewHelpers.restartActivity(activity, activity.getIntent());
        }
        return true;
    }
}
