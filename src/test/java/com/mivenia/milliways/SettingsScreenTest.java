package com.mivenia.milliways;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mivenia.milliways.AppTestSupport.all;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.GooglePlayBillingController;
import app.purchases.Purchases;

import com.mivenia.milliways.databinding.FragmentCalcBinding;

import core.purchases.ProductPriceButton;

import core.ui.widgets.SelectorCheckmarkView;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import playstandin.PlayBillingStandIn;

import servicelocator.ServiceLocator;

/** The Settings screen's jobs on the started app: open it from the calculator, tap its rows, see what follows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    ActivityController<MilliwaysActivity> controller;
    SettingsFragment settings;

    void open() {
        controller = AppTestSupport.start();
        ((CalcFragment) AppTestSupport.shown(controller.get())).getBinding().settingsButton.performClick();
        AppTestSupport.idle();
        settings = (SettingsFragment) AppTestSupport.shown(controller.get());
    }

    @After
    public void resetLocale() {
        Locale.setDefault(Locale.US);
    }

    /** The row of the preference, scrolled into view. */
    View row(Preference preference) {
        RecyclerView list = settings.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(preference);
        list.scrollToPosition(position);
        AppTestSupport.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    View row(String key) {
        return row(settings.findPreference(key));
    }

    void tap(String key) {
        row(key).performClick();
        AppTestSupport.idle();
    }

    String key(int resId) {
        return settings.getString(resId);
    }

    Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    FragmentCalcBinding backToCalculator() {
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idle();
        return ((CalcFragment) AppTestSupport.shown(controller.get())).getBinding();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void thePercentFieldChoiceIsCheckedAndTheCalculatorShowsIt() {
        open();
        View cards = row("slider_or_edittext");
        List<SelectorCheckmarkView> checkmarks = all(cards, SelectorCheckmarkView.class);
        assertTrue(checkmarks.get(0).isChecked());
        assertFalse(checkmarks.get(1).isChecked());

        ((View) checkmarks.get(1).getParent()).performClick();
        assertFalse(checkmarks.get(0).isChecked());
        assertTrue(checkmarks.get(1).isChecked());
        assertEquals("EDIT_TEXT", prefs().getString("slider_or_edittext", null));

        FragmentCalcBinding calc = backToCalculator();
        assertEquals(View.VISIBLE, calc.tipPercentValue.getVisibility());
        assertEquals(View.GONE, calc.tipPercentSlider.getVisibility());
    }

    @Test
    public void switchingTaxAndSplitOffHidesThoseRowsOfTheCalculator() {
        open();
        tap("tax_shown");
        tap("split_shown");
        assertFalse(prefs().getBoolean("tax_shown", true));

        FragmentCalcBinding calc = backToCalculator();
        assertEquals(View.GONE, calc.taxRelatedFields.getVisibility());
        assertEquals(View.GONE, calc.splitRelatedFields.getVisibility());
    }

    @Test
    public void theAutomaTipEntryOpensTheCardsScreen() {
        open();
        tap(key(R.string.automatip));
        assertTrue(AppTestSupport.shown(controller.get()) instanceof CardsFragment);
    }

    @Test
    public void theDebugEntryOpensTheDebugScreen() {
        open();
        tap(key(R.string.pref_debug_ui));
        assertTrue(AppTestSupport.shown(controller.get()) instanceof core.debugging.DebugFragment);
    }

    @Test
    public void sendFeedbackStartsAMailToSupport() {
        open();
        tap(key(R.string.send_feedback));
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getData().toString().startsWith("mailto:" + settings.getString(R.string.support_email)));
    }

    @Test
    public void rateWhatsNewAndVersionOpenThePlayStoreListing() {
        open();
        for (int title : new int[] {R.string.rate_this_app, R.string.whats_new, R.string.app_version}) {
            tap(key(title));
            assertEquals("market://details?id=com.mivenia.milliways", nextStarted().getDataString());
        }
    }

    @Test
    public void theTranslateLinkIsHiddenForUsEnglishAndOpensInTheBrowserOtherwise() {
        open();
        assertFalse(settings.findPreference(key(R.string.url_translate)).isVisible());

        Locale.setDefault(Locale.UK);
        open();
        assertTrue(settings.findPreference(key(R.string.url_translate)).isVisible());
        tap(key(R.string.url_translate));
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(key(R.string.url_translate), browser.getDataString());
    }

    @Test
    public void troubleshootingModeIsTurnedOnAfterAskingAndOffAtOnce() {
        open();
        String enabledAt = settings.getString(R.string.pref_troubleshooting_mode_enabled_at_ms);
        SwitchPreferenceCompat troubleshooting = settings.findPreference(key(R.string.pref_troubleshooting_mode));

        tap(key(R.string.pref_troubleshooting_mode));
        assertFalse(troubleshooting.isChecked());
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.idle();
        assertFalse(troubleshooting.isChecked());
        assertEquals(0L, prefs().getLong(enabledAt, -1L));

        tap(key(R.string.pref_troubleshooting_mode));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        assertTrue(troubleshooting.isChecked());
        assertTrue(System.currentTimeMillis() - prefs().getLong(enabledAt, 0L) < 60_000L);

        // Turning it off clears the time and restarts the screen.
        tap(key(R.string.pref_troubleshooting_mode));
        assertFalse(troubleshooting.isChecked());
        assertEquals(0L, prefs().getLong(enabledAt, -1L));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void helpSearchOpensTheHelpPageForTheQueryAndAsksForOneWhenEmpty() {
        open();
        View search = row("help_search");
        EditText query = all(search, EditText.class).get(0);
        Button button = all(search, Button.class).get(0);

        button.performClick();
        assertEquals(settings.getString(R.string.cannot_be_empty), query.getError().toString());
        assertNull(nextStarted());

        query.setText("split & tax");
        button.performClick();
        assertEquals("https://example.com/help/search?q=split+%26+tax", nextStarted().getDataString());
    }

    @Test
    public void theHeaderShowsItsTitleAndItsBackButtonGoesBack() {
        open();
        View header = row(settings.getPreferenceScreen().getPreference(0));
        // The header view sets its title when it draws.
        header.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        assertEquals("Settings", ((TextView) header.findViewById(R.id.settings_header_title)).getText().toString());

        header.findViewById(R.id.settings_header_back_button).performClick();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.shown(controller.get()) instanceof CalcFragment);
    }

    @Test
    public void theListPreferenceStoresTheChosenValueAndChecksItNextTime() {
        open();
        tap("sample_list");
        ListView choices = latestDialog().getListView();
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        AppTestSupport.idle();

        androidx.preference.ListPreference list = settings.findPreference("sample_list");
        assertEquals("second", list.getValue());
        assertEquals("Second", list.getSummary().toString());
        tap("sample_list");
        assertEquals(1, latestDialog().getListView().getCheckedItemPosition());
    }

    @Test
    public void thePurchaseRowsShowPricesBuyAndThenTheStatus() {
        // Google Play (stood in for) is there, and answers as for a user who bought nothing.
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        open();
        Purchases facade = (Purchases) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(Purchases.class));
        PlayBillingStandIn play = (PlayBillingStandIn) ((GooglePlayBillingController) facade.launchers.get(0)).getBillingClient();

        // One row per product (premium) with its price button, then the tips with their prices.
        AppTestSupport.waitFor(() -> "€0.99".equals(((TextView) row("purchases").findViewById(R.id.tip_coffee_label)).getText().toString()));
        View purchases = row("purchases");
        List<ProductPriceButton> buttons = all(purchases, ProductPriceButton.class);
        assertEquals(1, buttons.size());
        Button buy = buttons.get(0).findViewById(R.id.product_purchase_button_purchase);
        AppTestSupport.waitFor(() -> "€1.99".equals(buy.getText().toString()));
        assertEquals("AutomaTip", ((TextView) purchases.findViewById(R.id.product_title)).getText().toString());

        // A tip label buys its tip.
        purchases.findViewById(R.id.tip_coffee_label).performClick();
        AppTestSupport.waitFor(() -> play.flows == 1);

        // The price button buys the product; once bought, the button gives way to the status icon with the order.
        play.buyOnNextFlow();
        buy.performClick();
        View status = buttons.get(0).findViewById(R.id.product_purchase_button_status);
        AppTestSupport.waitFor(() -> status.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, buy.getVisibility());
        assertTrue(status.getTooltipText().toString().startsWith("•  "));
    }
}
