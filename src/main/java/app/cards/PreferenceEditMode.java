/*
 * The two input modes a SliderOrEditTextPreference can show, also sent to its change listener as
 * the proposed value.
 */
package app.cards;

public enum PreferenceEditMode {
    SLIDER,
    EDIT_TEXT;

    PreferenceEditMode() {
    }
}
