/*
 * A settings row that offers two cards, slider and edit text, each with a checkmark. Tapping a
 * card or its checkmark goes through PreferenceClickListener, and the chosen mode is saved as its
 * enum name. The constructor reads two theme colors for the selected and unselected card
 * backgrounds. onBindViewHolder finds the four views, attaches the listeners and restores the
 * saved mode. setMode updates the checkmarks, colors and storage, and notifies dependents only on
 * a real change after its first call. setMode dereferences the view fields, so calling it before
 * onBindViewHolder has bound them throws.
 */
package com.mivenia.milliways;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import app.cards.PreferenceClickListener;
import app.cards.PreferenceEditMode;

import kotlin.collections.ArraysKt;

import core.ui.widgets.SelectorCheckmarkView;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import np.NPFog;

import com.google.android.material.color.MaterialColors;

public final class SliderOrEditTextPreference extends Preference {
    /**
     * Stays null when the theme has no colorSecondaryContainer; setMode then leaves the selected
     * card's background unchanged.
     */
    public Integer selectedCardColor;
    /**
     * Stays null when the theme has no colorSurfaceContainerHigh; the other card's background is
     * then not touched.
     */
    public Integer unselectedCardColor;
    public View sliderCard;
    public SelectorCheckmarkView sliderCheckmark;
    public View editTextCard;
    public SelectorCheckmarkView editTextCheckmark;
    /**
     * False until the first setMode call, so restoring the saved mode on the first bind does not
     * count as a change.
     */
    public boolean modeInitialized;
    /**
     * Starts as SLIDER from the constructor; setMode compares each new value against it.
     */
    public PreferenceEditMode mode;

    public SliderOrEditTextPreference(Context context, AttributeSet attributeSet) {
        // Mask 12 is 4 | 8, so the style attribute becomes preferenceStyle and the style resource
        // becomes 0.
        this(context, attributeSet, 0, 0, 12, null);
    }

    public SliderOrEditTextPreference(Context context, AttributeSet attributeSet, int i) {
        // Mask 8 keeps the given style attribute i and uses 0 for the style resource.
        this(context, attributeSet, i, 0, 8, null);
    }

    public SliderOrEditTextPreference(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        setLayoutResource(R.layout.preference_slider_or_edittext);
        // The row itself does not respond to taps; a mode is chosen only through the card and
        // checkmark listeners.
        setSelectable(false);
        Number secondaryContainer = MaterialColors.getColorOrNull(context, R.attr.colorSecondaryContainer);
        if (secondaryContainer != null) {
            this.selectedCardColor = secondaryContainer.intValue();
        }
        Number surfaceContainerHigh = MaterialColors.getColorOrNull(context, R.attr.colorSurfaceContainerHigh);
        if (surfaceContainerHigh != null) {
            this.unselectedCardColor = surfaceContainerHigh.intValue();
        }
        this.mode = PreferenceEditMode.SLIDER;
    }

    // Default-argument constructor: mask bit 4 selects the default style attribute, bit 8 the default style resource.
    public SliderOrEditTextPreference(Context context, AttributeSet attributeSet, int i, int i2, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, attributeSet, (mask & 4) != 0 ? android.R.attr.preferenceStyle : i, (mask & 8) != 0 ? 0 : i2);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View itemView = holder.itemView;
        // The views are looked up again on each bind, so the fields point at the views of the
        // holder bound most recently.
        View sliderView = itemView.findViewById(NPFog.d(2146818790));
        Intrinsics.checkNotNullExpressionValue(sliderView, "findViewById(...)");
        this.sliderCard = sliderView;
        View findViewById = itemView.findViewById(NPFog.d(2146818785));
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.sliderCheckmark = (SelectorCheckmarkView) findViewById;
        View findViewById2 = itemView.findViewById(NPFog.d(2146818788));
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.editTextCard = findViewById2;
        View findViewById3 = itemView.findViewById(NPFog.d(2146818791));
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.editTextCheckmark = (SelectorCheckmarkView) findViewById3;
        View view = this.sliderCard;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderCard");
            throw null;
        }
        SelectorCheckmarkView checkmark = this.sliderCheckmark;
        if (checkmark == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderCheckmark");
            throw null;
        }
        // A card and its checkmark share one listener argument, so tapping either does the same
        // thing; the slider pair uses 0 and the edit-text pair 1.
        Iterator iterator = ArraysKt.asList(new View[]{view, checkmark}).iterator();
        while (iterator.hasNext()) {
            ((View) iterator.next()).setOnClickListener(new PreferenceClickListener(this, 0));
        }
        View view2 = this.editTextCard;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editTextCard");
            throw null;
        }
        SelectorCheckmarkView checkmark2 = this.editTextCheckmark;
        if (checkmark2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editTextCheckmark");
            throw null;
        }
        Iterator iterator2 = ArraysKt.asList(new View[]{view2, checkmark2}).iterator();
        while (true) {
            // The saved mode is restored only after the loop has attached both edit-text
            // listeners.
            if (!iterator2.hasNext()) {
                // Without persistence, setMode is not called on bind, and the checkmarks and card
                // colors keep whatever the layout sets.
                if (!shouldPersist()) {
                    return;
                }
                // "SLIDER" is returned when nothing is stored. A stored name that matches no
                // constant makes valueOf throw IllegalArgumentException, which falls back to
                // SLIDER; a stored "EDIT_TEXT" restores edit-text mode.
                String string = getPersistedString("SLIDER");
                Object valueOf;
                try {
                    Intrinsics.checkNotNull(string);
                    valueOf = PreferenceEditMode.valueOf(string);
                } catch (IllegalArgumentException exception) {
                    valueOf = PreferenceEditMode.SLIDER;
                }
                // On the first bind modeInitialized is false, so nothing is notified. On a later
                // bind the saved value usually equals mode, so changed is false again.
                setMode((PreferenceEditMode) valueOf);
                return;
            }
            ((View) iterator2.next()).setOnClickListener(new PreferenceClickListener(this, 1));
        }
    }

    public final void setMode(PreferenceEditMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PreferenceEditMode preferenceEditMode = this.mode;
        // Example: mode is SLIDER and the first call passes EDIT_TEXT, so changed is false because
        // modeInitialized is false. A later call passing SLIDER gives true.
        boolean changed = value != preferenceEditMode && this.modeInitialized;
        this.mode = value;
        this.modeInitialized = true;
        SelectorCheckmarkView selectorCheckmarkView = this.sliderCheckmark;
        if (selectorCheckmarkView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderCheckmark");
            throw null;
        }
        // Only the checkmark that matches the new mode ends up checked.
        selectorCheckmarkView.setChecked(value == PreferenceEditMode.SLIDER);
        SelectorCheckmarkView selectorCheckmarkView2 = this.editTextCheckmark;
        if (selectorCheckmarkView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editTextCheckmark");
            throw null;
        }
        selectorCheckmarkView2.setChecked(this.mode == PreferenceEditMode.EDIT_TEXT);
        // The card of the current mode gets the selected color, the other card the unselected one.
        Integer selectedColor = this.selectedCardColor;
        if (selectedColor != null) {
            int i = selectedColor.intValue();
            // Ordinal 0 maps to the slider card and 1 to the edit-text card; any further enum
            // constant would throw NoWhenBranchMatchedException.
            switch (this.mode.ordinal()) {
                case 0:
                    View card = this.sliderCard;
                    if (card != null) {
                        card.setBackgroundColor(i);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sliderCard");
                        throw null;
                    }
                case 1:
                    View otherCard = this.editTextCard;
                    if (otherCard != null) {
                        otherCard.setBackgroundColor(i);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextCard");
                        throw null;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // With no unselected color the other card keeps its old background, so after a switch the
        // previously selected card stays in its selected color.
        Integer unselectedColor = this.unselectedCardColor;
        if (unselectedColor != null) {
            int i = unselectedColor.intValue();
            switch (this.mode.ordinal()) {
                case 0:
                    View view2 = this.editTextCard;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextCard");
                        throw null;
                    }
                    view2.setBackgroundColor(i);
                    break;
                case 1:
                    View view = this.sliderCard;
                    if (view != null) {
                        view.setBackgroundColor(i);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sliderCard");
                        throw null;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (!shouldPersist()) {
            return;
        }
        // Written even when the value is unchanged; restoring on bind writes the same name back.
        this.persistString(value.name());
        if (!changed) {
            return;
        }
        // notifyChanged makes the row bind again, which calls setMode with the saved value. That
        // value now equals mode, so changed is false and the notifications do not repeat.
        this.notifyDependencyChange(this.shouldDisableDependents());
        notifyChanged();
    }
}
