/*
 * Each click passes the target PreferenceEditMode to the preference's change listener as the
 * proposed new value, and switches only when there is no listener or the listener returns true.
 */
package app.cards;

import android.view.View;

import androidx.preference.Preference;

import com.mivenia.milliways.SliderOrEditTextPreference;

/**
 * Switches the preference to SLIDER (kind 0) or EDIT_TEXT mode, unless its change listener rejects the switch.
 */
public final class PreferenceClickListener implements View.OnClickListener {
    /**
     * 0 selects SLIDER; any other value selects EDIT_TEXT.
     */
    public final int kind;
    public final SliderOrEditTextPreference preference;

    public PreferenceClickListener(SliderOrEditTextPreference preference, int i) {
        this.kind = i;
        this.preference = preference;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SliderOrEditTextPreference preference1 = preference;
                Preference.OnPreferenceChangeListener beforePreferenceModeChangeListener = preference1.getOnPreferenceChangeListener();
                // A missing listener counts as approval.
                if (beforePreferenceModeChangeListener == null
                        || beforePreferenceModeChangeListener.onPreferenceChange(preference1, PreferenceEditMode.SLIDER)) {
                    preference1.setMode(PreferenceEditMode.SLIDER);
                }
                break;
            }
            default: {
                SliderOrEditTextPreference preference2 = preference;
                Preference.OnPreferenceChangeListener beforePreferenceModeChangeListener2 = preference2.getOnPreferenceChangeListener();
                if (beforePreferenceModeChangeListener2 == null
                        || beforePreferenceModeChangeListener2.onPreferenceChange(preference2, PreferenceEditMode.EDIT_TEXT)) {
                    preference2.setMode(PreferenceEditMode.EDIT_TEXT);
                }
            }
            break;
        }
    }
}
