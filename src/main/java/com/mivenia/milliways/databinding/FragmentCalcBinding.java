package com.mivenia.milliways.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import core.ui.roundcoloredbutton.RoundColoredButton;

/**
 * View binding of the calculator layout, made by app.cards.FragmentCalcBinder. Besides the names of the views' ids, the
 * calculator's classes reach the same views under the names they were given there; each such alias is noted with its role.
 */
public final class FragmentCalcBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EditText baseAmountValue;
    public final ConstraintLayout calcRoot;
    public final MaterialButton copyButton;
    public final ImageView perPersonAmountRoundUpButton;
    public final EditText perPersonAmountValue;
    public final RoundColoredButton premiumButton;
    public final RoundColoredButton settingsButton;
    public final MaterialButton shareButton;
    public final TextView splitByCaption;
    public final Slider splitBySlider;
    public final Group splitRelatedFields;
    public final Group taxRelatedFields;
    public final EditText taxValue;
    public final EditText tipAmountValue;
    public final TextView tipPercentCaption;
    public final Slider tipPercentSlider;
    public final EditText tipPercentValue;
    public final ImageView totalAmountRoundUpButton;
    public final EditText totalAmountValue;

    // Names used by CalcFragment.
    public final ConstraintLayout scrollContainer;   // calcRoot
    public final EditText baseAmountInput;           // bill
    public final EditText savingsAmountInput;        // tax
    public final EditText savingsPercentInput;       // tip amount
    public final EditText percentInput;              // tip percent
    public final EditText tipAmountInput;            // total
    public final EditText splitCountInput;           // per person
    public final Slider percentSlider;               // tip percent slider
    public final TextView percentLabel;              // tip percent caption
    public final Slider splitSlider;                 // people slider
    public final Group savings;                      // tax row
    public final Group splitGroup;                   // split row
    public final MaterialButton clearButton;         // copy
    public final MaterialButton roundUpButton;       // share
    public final RoundColoredButton roundDownButton; // premium
    public final RoundColoredButton upgradeButton;   // settings
    public final ImageView editModeToggle;           // round the total up
    public final ImageView splitResetButton;         // round the per-person amount up

    // Names used by CalcInputWatcher.
    public final EditText totalBeforeTaxInput;       // bill
    public final EditText taxAmountInput;            // tax
    public final EditText discountPercentInput;      // tip amount
    public final EditText discountAmountInput;       // tip percent
    public final EditText tipPercentInput;           // total
    public final EditText totalAmountInput;          // per person

    public FragmentCalcBinding(ScrollView rootView, EditText baseAmountValue, ConstraintLayout calcRoot, MaterialButton copyButton,
            ImageView perPersonAmountRoundUpButton, EditText perPersonAmountValue, RoundColoredButton premiumButton,
            RoundColoredButton settingsButton, MaterialButton shareButton, TextView splitByCaption, Slider splitBySlider,
            Group splitRelatedFields, Group taxRelatedFields, EditText taxValue, EditText tipAmountValue, TextView tipPercentCaption,
            Slider tipPercentSlider, EditText tipPercentValue, ImageView totalAmountRoundUpButton, EditText totalAmountValue) {
        this.rootView = rootView;
        this.baseAmountValue = baseAmountValue;
        this.calcRoot = calcRoot;
        this.copyButton = copyButton;
        this.perPersonAmountRoundUpButton = perPersonAmountRoundUpButton;
        this.perPersonAmountValue = perPersonAmountValue;
        this.premiumButton = premiumButton;
        this.settingsButton = settingsButton;
        this.shareButton = shareButton;
        this.splitByCaption = splitByCaption;
        this.splitBySlider = splitBySlider;
        this.splitRelatedFields = splitRelatedFields;
        this.taxRelatedFields = taxRelatedFields;
        this.taxValue = taxValue;
        this.tipAmountValue = tipAmountValue;
        this.tipPercentCaption = tipPercentCaption;
        this.tipPercentSlider = tipPercentSlider;
        this.tipPercentValue = tipPercentValue;
        this.totalAmountRoundUpButton = totalAmountRoundUpButton;
        this.totalAmountValue = totalAmountValue;

        this.scrollContainer = calcRoot;
        this.baseAmountInput = baseAmountValue;
        this.savingsAmountInput = taxValue;
        this.savingsPercentInput = tipAmountValue;
        this.percentInput = tipPercentValue;
        this.tipAmountInput = totalAmountValue;
        this.splitCountInput = perPersonAmountValue;
        this.percentSlider = tipPercentSlider;
        this.percentLabel = tipPercentCaption;
        this.splitSlider = splitBySlider;
        this.savings = taxRelatedFields;
        this.splitGroup = splitRelatedFields;
        this.clearButton = copyButton;
        this.roundUpButton = shareButton;
        this.roundDownButton = premiumButton;
        this.upgradeButton = settingsButton;
        this.editModeToggle = totalAmountRoundUpButton;
        this.splitResetButton = perPersonAmountRoundUpButton;

        this.totalBeforeTaxInput = baseAmountValue;
        this.taxAmountInput = taxValue;
        this.discountPercentInput = tipAmountValue;
        this.discountAmountInput = tipPercentValue;
        this.tipPercentInput = totalAmountValue;
        this.totalAmountInput = perPersonAmountValue;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
