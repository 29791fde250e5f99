/*
 * Non-selectable settings entry that shows its title in a header view, with the dividers above and
 * below turned off.
 */
package core.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;

import com.mivenia.milliways.R;

import androidx.preference.PreferenceViewHolder;

import com.mivenia.core.preferences.SettingsHeaderView;

public final class HeaderPreference extends Preference {
    public HeaderPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0, 12, null);
    }

    public HeaderPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0, 8, null);
    }

    public HeaderPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.preference_header);
        setSelectable(false);
    }

    /**
     * Bit 4 of i replaces defStyleAttr with R.attr.preferenceStyle, and bit 8 replaces defStyleRes
     * with 0. The two-argument constructor passes 12, so both defaults apply; the three-argument
     * one passes 8, which keeps its defStyleAttr.
     */
    public HeaderPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int i, kotlin.jvm.internal.DefaultConstructorMarker ignored) {
        this(context, attrs, (i & 4) != 0 ? R.attr.preferenceStyle : defStyleAttr, (i & 8) != 0 ? 0 : defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.setDividerAllowedAbove(false);
        holder.setDividerAllowedBelow(false);
        // The root of preference_header is cast to SettingsHeaderView, so that layout's root must
        // be of that type or the cast fails.
        View rootView = holder.itemView;
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ((SettingsHeaderView) rootView).setTitle(getTitle());
    }
}
