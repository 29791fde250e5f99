/*
 * A preference that lays itself out with the header layout and, on each bind, passes k to the
 * SettingsHeaderView's setTitle with no dividers around it. The shorter constructors pick style
 * defaults through a bitmask constructor.
 */
package com.mivenia.core.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;

import com.mivenia.milliways.R;

import java.util.Objects;

import unnamed.CtorMarker;
import unnamed.PreferenceViewHolder;

/**
 * A preference that shows its title in a {@link SettingsHeaderView}, without dividers above or
 * below it.
 */
public final class HeaderPreference extends Preference {
  @Override
  public final void p(PreferenceViewHolder holder) {
    super.p(holder);
    // Set after super.p, so the header row never gets dividers.
    holder.isDividerAllowedAbove = false;
    holder.isDividerAllowedBelow = false;

    View rootView = holder.itemView;
    Objects.requireNonNull(rootView, "rootView");
    ((SettingsHeaderView) rootView).setTitle(k);
  }

  /**
   * Bit 4 of i replaces defStyleAttr with preferenceStyle, and bit 8 replaces defStyleRes with 0.
   */
  public HeaderPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int i, CtorMarker marker) {
    this(context, attrs, (i & 4) != 0 ? R.attr.preferenceStyle : defStyleAttr, (i & 8) != 0 ? 0 : defStyleRes);
  }

  public HeaderPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    H = R.layout.preference_header;
    z();
  }

  public HeaderPreference(Context context, AttributeSet attrs) {
    // 12 is 4|8, so both style defaults apply.
    this(context, attrs, 0, 0, 12, null);
  }

  public HeaderPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    // 8 keeps the caller's defStyleAttr and defaults only defStyleRes.
    this(context, attrs, defStyleAttr, 0, 8, null);
  }
}
