/*
 * A preference whose bind step runs the parent's binding and then throws IllegalArgumentException
 * on every call.
 */
package com.mivenia.core.preferences;

import androidx.preference.Preference;

import unnamed.PreferenceViewHolder;

public final class HelpSearchPreference extends Preference {
  protected HelpSearchPreference() {
    super(null, null);
  }

  @Override
  public final void p(PreferenceViewHolder holder) {
    super.p(holder);
    throw new IllegalArgumentException("Required value was null.".toString());
  }
}
