/*
 * Settings entry built from preference_help_search that holds a help text read from its XML
 * attributes and, when bound, sets a click listener on the first of its two buttons.
 */
package core.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.preference.Preference;

import app.settings.ResourceIds;
import app.settings.ViewFinder;

import com.mivenia.milliways.R;

import info.cards.ClickDispatcher;

import kotlin.Lazy;

import helpers.ViewHelpers;

import androidx.preference.PreferenceViewHolder;
import kotlin.LazyKt;

public final class HelpSearchPreference extends Preference {
    public final String helpText;

    public HelpSearchPreference(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.preferenceStyle, 0);
        setLayoutResource(R.layout.preference_help_search);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.resourceIds, 0, 0);

        // Attribute index 0 may hold a string resource or a literal string. A non-zero resource id
        // wins; otherwise the raw string is used, which is null when the attribute is absent.
        int i = typedArray.getResourceId(0, 0);
        if (i != 0) {
            this.helpText = ViewHelpers.getString(context, i);
        } else {
            this.helpText = typedArray.getString(0);
        }

        // Recycled only after both reads, since a recycled TypedArray must not be read.
        typedArray.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // A missing help text is caught here at bind time, not in the constructor.
        if (this.helpText == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        // Finder indices 0 and 1 pick the two buttons. button1 is passed to the listener still
        // wrapped in a Lazy.
        ViewFinder finder = new ViewFinder(holder, 0);
        Lazy button0 = LazyKt.lazy(finder);
        ViewFinder newFinder = new ViewFinder(holder, 1);
        Lazy button1 = LazyKt.lazy(newFinder);

        ((Button) button0.getValue()).setOnClickListener(
                new ClickDispatcher(4, this, button1)
        );
    }
}
