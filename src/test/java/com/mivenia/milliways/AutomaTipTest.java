package com.mivenia.milliways;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import app.billing.GooglePlayBillingController;
import app.purchases.Purchases;

import core.telemetry.TelemetryHolder;
import core.telemetry.TelemetryTestSupport;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import playstandin.PlayBillingStandIn;
import servicelocator.ServiceLocator;
import kotlin.jvm.internal.Reflection;

/** AutomaTip: another app's payment notification becomes a tip notification, for premium users. */
@RunWith(RobolectricTestRunner.class)
public class AutomaTipTest {
    private static final String BANK = "com.example.bank";
    private final Application app = RuntimeEnvironment.getApplication();
    private ExpenseNotificationListener listener;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        ServiceLocator.getInstance().getInstances().clear();
        listener = Robolectric.buildService(ExpenseNotificationListener.class).create().get();
        notifications = app.getSystemService(NotificationManager.class);
    }

    /** Premium bought through the app's purchase flow, with the Play stand-in told by this test to report the purchase. */
    private void buyPremium() {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(playStore);
        Purchases facade = (Purchases) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(Purchases.class));
        GooglePlayBillingController controller = (GooglePlayBillingController) facade.launchers.get(0);
        AppTestSupport.waitFor(() -> facade.products.getProduct("com.mivenia.milliways.premium").displayPrice != null);
        ((PlayBillingStandIn) controller.getBillingClient()).buyOnNextFlow();
        facade.purchase("com.mivenia.milliways.premium", Robolectric.buildActivity(Activity.class).setup().get(), error -> {});
        AppTestSupport.waitFor(() -> facade.getProduct("com.mivenia.milliways.premium").purchased.get());
    }

    private void post(String packageName, String text) {
        Notification notification = new NotificationCompat.Builder(app, "bank").setContentTitle("Card").setContentText(text)
                .setSmallIcon(android.R.drawable.ic_dialog_info).build();
        listener.onNotificationPosted(new StatusBarNotification(packageName, packageName, 7, null, Process.myUid(), 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis()));
        AppTestSupport.idle();
    }

    private Notification tip() {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    @Test
    public void aPaymentNotificationPostsTheTipNotification() {
        buyPremium();
        post(BANK, "You spent $42.50 at the Cafe");
        Notification tip = tip();
        assertEquals("tip_calculator", tip.getChannelId());
        assertEquals("Total $48.88 = Bill $42.50 + Tip $6.38", tip.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("From " + BANK + ": \u201cYou spent $42.50 at the Cafe\u201d", tip.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("15% Tip", tip.actions[0].title.toString());
        assertEquals("Don't show", tip.actions[1].title.toString());

        post(BANK, "You spent $1,250.00 online");
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertTrue(tip().extras.getCharSequence(Notification.EXTRA_TITLE).toString().contains("Bill $1250.00"));
    }

    @Test
    public void linesWithoutAnAmountAZeroAmountOrTheAppsOwnPostNothing() {
        buyPremium();
        post(BANK, "Your statement is ready");
        post(BANK, "You spent 42.50 at the Cafe");
        post(BANK, "You spent $0.00 at the Cafe");
        post(app.getPackageName(), "You spent $42.50 at the Cafe");
        assertNull(tip());
    }

    @Test
    public void withoutPremiumNothingIsPosted() {
        post(BANK, "You spent $42.50 at the Cafe");
        assertNull(tip());
    }

    @Test
    public void tappingOpensTheCalculatorWithTheBillAndDismissingIsLogged() {
        buyPremium();
        post(BANK, "You spent $42.50 at the Cafe");
        Intent opened = shadowOf(tip().contentIntent).getSavedIntent();
        ActivityController<MilliwaysActivity> controller = Robolectric.buildActivity(MilliwaysActivity.class, opened).setup();
        AppTestSupport.idle();
        android.widget.EditText bill = ((CalcFragment) AppTestSupport.shown(controller.get())).getBinding().baseAmountValue;
        assertEquals("42.50", bill.getText().toString());
        // The user's own amount outlives leaving and coming back.
        bill.setText("50");
        controller.pause().stop().restart().resume();
        AppTestSupport.idle();
        assertEquals("50", bill.getText().toString());

        PendingIntent dismissed = tip().deleteIntent;
        app.sendBroadcast(shadowOf(dismissed).getSavedIntent());
        AppTestSupport.idle();
        AppTestSupport.waitFor(() -> {
            List<String> events = TelemetryTestSupport.query(TelemetryHolder.getInstance(),
                    "SELECT message FROM Log WHERE message LIKE 'AutomaTip%'", 1);
            return events.contains("AutomaTip Opened") && events.contains("AutomaTip Dismissed");
        });
    }

    @Test
    public void dontShowMutesTheApp() {
        buyPremium();
        post(BANK, "You spent $42.50 at the Cafe");
        Intent mute = shadowOf(tip().actions[1].actionIntent).getSavedIntent();
        notifications.cancelAll();
        Robolectric.buildActivity(MilliwaysActivity.class, mute).setup();
        AppTestSupport.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Stop AutomaTip notifications for payments in " + BANK + "?",
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> {
            post(BANK, "You spent $42.50 at the Cafe");
            boolean muted = tip() == null;
            notifications.cancelAll();
            return muted;
        });
    }
}
