package com.mivenia.milliways.databinding;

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
 * View binding of the calculator layout, made by app.cards.FragmentCalcBinder: one field a view, named by its id.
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
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
