package com.mivenia.milliways;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mivenia.milliways.AppTestSupport.findText;
import static com.mivenia.milliways.AppTestSupport.idle;
import static com.mivenia.milliways.AppTestSupport.laidOut;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import dialogs.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The Cards screen jobs on the started app: reached from the calculator's premium button. */
@RunWith(RobolectricTestRunner.class)
public class CardsScreenTest {
    static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    ActivityController<MilliwaysActivity> controller;
    MilliwaysActivity activity;

    @Before
    public void openCards() {
        controller = AppTestSupport.start();
        activity = controller.get();
        activity.findViewById(R.id.premium_button).performClick();
        idle();
    }

    @After
    public void close() {
        controller.close();
    }

    Fragment current() {
        return AppTestSupport.shown(activity);
    }

    ViewGroup cardsList() {
        return (ViewGroup) laidOut(current(), 4000);
    }

    /** The texts shown in the cards list, depth first. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(cardsList(), texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    void click(String text) {
        View view = findText(cardsList(), text);
        assertNotNull("no " + text + " in " + texts(), view);
        view.performClick();
        idle();
    }

    DialogBuilder openSheet() {
        click("Get started");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogBuilder);
        assertTrue(dialog.isShowing());
        return (DialogBuilder) dialog;
    }

    @Test
    public void showsHeaderAutomaTipCardWithItsButtonsAndFooterAndBackGoesBack() {
        assertTrue(current() instanceof CardsFragment);
        List<String> texts = texts();
        assertEquals(List.of("AutomaTip", "Introducing AutomaTip",
                RuntimeEnvironment.getApplication().getString(R.string.automatip_description),
                RuntimeEnvironment.getApplication().getString(R.string.automatip_how_it_works),
                "Upgrade to premium", "Get started"), texts);
        ViewGroup list = cardsList();
        assertTrue(list.getChildAt(0) instanceof ImageButton);
        assertEquals(4, list.getChildCount());
        ViewGroup image = list.getChildAt(2).findViewById(R.id.info_message_custom_view);
        assertTrue(image.getChildAt(0) instanceof ImageView);

        list.getChildAt(0).performClick();
        idle();
        assertTrue(current() instanceof CalcFragment);
    }

    @Test
    public void getStartedGoesOnceNotificationsAndNotificationAccessAreAllowedOnResume() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS);
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(activity, "com.mivenia.milliways.ExpenseNotificationListener").flattenToString());
        controller.pause().resume();
        idle();
        assertEquals(List.of("AutomaTip", "Introducing AutomaTip",
                RuntimeEnvironment.getApplication().getString(R.string.automatip_description),
                RuntimeEnvironment.getApplication().getString(R.string.automatip_how_it_works),
                "Upgrade to premium"), texts());
    }

    @Test
    public void upgradeStartsThePurchaseThroughTheFacadeAndShowsItsError() {
        click("Upgrade to premium");
        // Without Google Play the facade answers with a purchase error: its dialog offers the purchase help page.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Button help = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Help", help.getText().toString());
        help.performClick();
        idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.url_help_purchases), opened.getDataString());
    }

    @Test
    public void getStartedSheetProceedAsksForTheNotificationPermission() {
        DialogBuilder sheet = openSheet();
        assertEquals("Grant permission", sheet.views.titleView.getText().toString());
        assertEquals(activity.getString(R.string.special_permissions_required), sheet.views.messageView.getText().toString());
        sheet.views.positiveButton.performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(POST_NOTIFICATIONS), List.of(request.requestedPermissions));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void getStartedSheetCancelDismissesIt() {
        DialogBuilder sheet = openSheet();
        assertEquals("Cancel", sheet.views.negativeButton.getText().toString());
        sheet.views.negativeButton.performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void grantedPermissionOpensTheNotificationAccessSettings() {
        openSheet().views.positiveButton.performClick();
        activity.onRequestPermissionsResult(0, new String[]{POST_NOTIFICATIONS}, new int[]{0});
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedPermissionShowsSnackbarWhoseChangeOpensTheAppDetails() {
        openSheet().views.positiveButton.performClick();
        activity.onRequestPermissionsResult(0, new String[]{POST_NOTIFICATIONS}, new int[]{-1});
        idle();
        View content = activity.findViewById(android.R.id.content);
        TextView message = content.getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Permission denied", message.getText().toString());
        Button change = content.getRootView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Change", change.getText().toString());
        change.performClick();
        idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.getAction());
        assertEquals("package:" + activity.getPackageName(), opened.getDataString());
        assertNotNull(findText(content.getRootView(), activity.getString(R.string.tap_on_permissions)));
    }
}
