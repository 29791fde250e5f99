package com.mivenia.milliways;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.material.slider.Slider;
import com.mivenia.milliways.databinding.FragmentCalcBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import core.telemetry.TelemetryHolder;
import core.telemetry.TelemetryTestSupport;

/** The calculator's jobs on the started app: what a user types, slides and taps, and what the screen then shows. */
@RunWith(RobolectricTestRunner.class)
public class CalcFragmentTest {
    private ActivityController<MilliwaysActivity> controller;
    private FragmentCalcBinding binding;

    private void start() {
        controller = AppTestSupport.start();
        binding = ((CalcFragment) AppTestSupport.shown(controller.get())).getBinding();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void type(EditText field, String value) {
        field.setText(value);
        AppTestSupport.idle();
    }

    /** A user's moves of a focused slider with the arrow keys, which the slider reports as the user's change. */
    private static void slide(Slider slider, int steps) {
        int key = steps > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
        for (int i = 0; i < Math.abs(steps); i++) {
            slider.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        AppTestSupport.idle();
    }

    @Test
    public void typingTheBillFillsTipTotalAndPerPersonAtTheSavedPercent() {
        start();
        type(binding.baseAmountValue, "50");
        assertEquals("7.50", text(binding.tipAmountValue));
        assertEquals("57.50", text(binding.totalAmountValue));
        assertEquals("57.50", text(binding.perPersonAmountValue));
    }

    @Test
    public void taxIsAddedToTheTotalAndTheTipStaysOnTheBill() {
        start();
        assertEquals(View.VISIBLE, binding.taxRelatedFields.getVisibility());
        type(binding.baseAmountValue, "40");
        type(binding.taxValue, "4");
        assertEquals("6.00", text(binding.tipAmountValue));
        assertEquals("50.00", text(binding.totalAmountValue));
    }

    @Test
    public void typingATipAmountSetsThePercent() {
        start();
        type(binding.baseAmountValue, "30");
        type(binding.tipAmountValue, "5");
        assertEquals("16.67 %", text(binding.tipPercentCaption));
        assertEquals("16.67", text(binding.tipPercentValue));
        assertEquals(17f, binding.tipPercentSlider.getValue(), 0f);
        assertEquals("35.00", text(binding.totalAmountValue));
    }

    @Test
    public void typingATotalOrAPerPersonAmountSetsTipAndPercent() {
        start();
        type(binding.baseAmountValue, "20");
        type(binding.totalAmountValue, "24");
        assertEquals("4.00", text(binding.tipAmountValue));
        assertEquals("20.00 %", text(binding.tipPercentCaption));
        type(binding.perPersonAmountValue, "25");
        assertEquals("5.00", text(binding.tipAmountValue));
        assertEquals("25.00", text(binding.totalAmountValue));
        assertEquals("25.00 %", text(binding.tipPercentCaption));
    }

    @Test
    public void theTipSliderSetsThePercent() {
        start();
        type(binding.baseAmountValue, "20");
        slide(binding.tipPercentSlider, 5);
        assertEquals("20.00 %", text(binding.tipPercentCaption));
        assertEquals("4.00", text(binding.tipAmountValue));
        assertEquals("24.00", text(binding.totalAmountValue));
    }

    @Test
    public void inEditTextModeThePercentFieldTakesTheSlidersPlace() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("slider_or_edittext", "EDIT_TEXT").commit();
        start();
        assertEquals(View.GONE, binding.tipPercentSlider.getVisibility());
        assertEquals(View.VISIBLE, binding.tipPercentValue.getVisibility());
        type(binding.baseAmountValue, "20");
        type(binding.tipPercentValue, "10");
        assertEquals("2.00", text(binding.tipAmountValue));
        assertEquals("22.00", text(binding.totalAmountValue));
    }

    @Test
    public void theSplitSliderDividesTheTotal() {
        start();
        type(binding.totalAmountValue, "100");
        slide(binding.splitBySlider, 2);
        assertEquals("Split between 3", text(binding.splitByCaption));
        assertEquals("33.33", text(binding.perPersonAmountValue));
    }

    @Test
    public void roundUpButtonsGoToTheNextHalf() {
        start();
        type(binding.baseAmountValue, "20");
        binding.totalAmountRoundUpButton.performClick();
        assertEquals("23.50", text(binding.totalAmountValue));
        assertEquals("3.50", text(binding.tipAmountValue));
        assertEquals("17.50 %", text(binding.tipPercentCaption));
        slide(binding.splitBySlider, 2);
        binding.perPersonAmountRoundUpButton.performClick();
        assertEquals("8.00", text(binding.perPersonAmountValue));
        assertEquals("24.00", text(binding.totalAmountValue));
    }

    @Test
    public void shareOffersTheSummaryAndCopyPutsItOnTheClipboard() {
        start();
        type(binding.baseAmountValue, "50");
        String summary = "Total $57.50 = Bill $50.00 + Tip $7.50";
        binding.shareButton.performClick();
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(summary, send.getStringExtra(Intent.EXTRA_TEXT));

        binding.copyButton.performClick();
        AppTestSupport.idle();
        ClipboardManager clipboard = controller.get().getSystemService(ClipboardManager.class);
        assertEquals(summary, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(AppTestSupport.findText(controller.get().getWindow().getDecorView(), summary));
    }

    @Test
    public void theTipPercentIsSavedOnPauseAndRestoredOnResume() {
        start();
        slide(binding.tipPercentSlider, 3);
        controller.pause().stop();
        assertEquals(18, PreferenceManager.getDefaultSharedPreferences(controller.get()).getInt("tip_percent", 0));
        controller.restart().resume();
        AppTestSupport.idle();
        type(binding.baseAmountValue, "100");
        assertEquals("18.00", text(binding.tipAmountValue));
    }

    @Test
    public void thePremiumButtonShowsWhileNotBoughtAndOpensTheCards() {
        android.content.pm.PackageInfo playStore = new android.content.pm.PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("throttle.premium_icon.first_execution_ms", System.currentTimeMillis() - 2 * 86_400_000L).commit();
        start();
        CalcFragment calc = (CalcFragment) AppTestSupport.shown(controller.get());
        AppTestSupport.waitFor(() -> binding.premiumButton.getVisibility() == View.VISIBLE);
        binding.premiumButton.performClick();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.shown(controller.get()) instanceof CardsFragment);
        // The calculator's view is gone, and its binding with it.
        assertNull(calc.bindingDelegate.get_binding());
    }

    @Test
    @Config(instrumentedPackages = "review.rules")
    public void theSettingsButtonAsksForAReviewWhenTheRulesAllow() {
        android.content.SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putLong("first_launch_ms", System.currentTimeMillis() - 4 * 3_600_000L).putLong("times_launched", 2).commit();
        start();
        binding.settingsButton.performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.shown(controller.get()) instanceof SettingsFragment);
        assertTrue(preferences.getLong("throttle.review_request.last_execution", 0) > 0);
        AppTestSupport.waitFor(() -> TelemetryTestSupport.query(TelemetryHolder.getInstance(),
                "SELECT message FROM Log WHERE message = 'Review Requested'", 1).size() == 1);
    }
}
