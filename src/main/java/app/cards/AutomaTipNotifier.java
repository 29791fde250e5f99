/*
 * Turns an amount found in another app's notification into a high-importance "tip calculator"
 * notification that points back to this app. invoke resolves the source app's display label and
 * builds three PendingIntents that carry the package and label: open, mute and dismiss. It then
 * stamps the last-shown time in AppPrefs, makes sure the "tip_calculator" channel exists, and logs
 * a telemetry event. Finally it posts the notification under notificationId. The formatted title
 * comes from tipFormatter, and the body quotes the source notification's text.
 */
package app.cards;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

import com.mivenia.milliways.ExpenseNotificationListener;
import com.mivenia.milliways.MilliwaysActivity;
import com.mivenia.milliways.NotificationDismissedReceiver;
import com.mivenia.milliways.R;

import app.velridor.AppPrefs;
import app.velridor.VelriDorViewModel;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import helpers.ViewHelpers;
import kotlin.collections.MapsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import np.NPFog;
import kotlin.collections.CollectionsKt;
import preferences.LongPreference;

/**
 * Holds everything captured for one source notification; the listener builds one and calls invoke
 * once, with a BigDecimal argument, to show the tip notification.
 */
public final class AutomaTipNotifier implements Function1 {
    public final Bundle extras;
    public final ExpenseNotificationListener listener;
    public final ExpenseNotificationListener listenerContext;
    /**
     * Id passed to NotificationManager.notify; posting again with the same id replaces the earlier
     * notification instead of adding a second one.
     */
    public final int notificationId;
    public final VelriDorViewModel tipFormatter;
    public final BigDecimal amount;
    /**
     * Source notification text, shown in quotes in the expanded body.
     */
    public final CharSequence originalText;
    public final StatusBarNotification statusBarNotification;

    public AutomaTipNotifier(StatusBarNotification notification, ExpenseNotificationListener listener, ExpenseNotificationListener listenerContext, BigDecimal amount, int notificationId, Bundle extras, VelriDorViewModel tipFormatter, CharSequence originalText) {
        this.statusBarNotification = notification;
        this.listener = listener;
        this.listenerContext = listenerContext;
        this.amount = amount;
        this.notificationId = notificationId;
        this.extras = extras;
        this.tipFormatter = tipFormatter;
        this.originalText = originalText;
    }

    @Override
    public final Object invoke(Object obj) {
        ApplicationInfo applicationInfo;
        ExpenseNotificationListener expenseNotificationListener  = listener;
        Lazy lazyValue = expenseNotificationListener.scope;
        BigDecimal bigDecimal = (BigDecimal) obj;


        StatusBarNotification statusBarNotification = this.statusBarNotification;
        int i = ExpenseNotificationListener.DEFAULT_VALUE;

        ArrayList arrayList = NotificationParsing.EXTRA_TEXT_KEYS;
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj2 = arrayList.get(i2);
            if (extras.getString((String) obj2) != null) {
                arrayList2.add(obj2);
            }
        }
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(next, String.valueOf(extras.getString((String) next)));
        }
        Map mutableMap = MapsKt.toMutableMap(linkedHashMap);
        BigDecimal bigDecimal2 = this.amount;
        mutableMap.put("packageName", statusBarNotification.getPackageName());

        // Package name used both for the label lookup and as the fallback label.
        String packageLabel = statusBarNotification.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageLabel, "getPackageName(...)");
        // API 33 added the ApplicationInfoFlags overload, and older releases only have the
        // int-flags version, so the call is chosen by SDK level.
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                applicationInfo = expenseNotificationListener.getPackageManager().getApplicationInfo(packageLabel, PackageManager.ApplicationInfoFlags.of(0));
            } else {
                applicationInfo = expenseNotificationListener.getPackageManager().getApplicationInfo(packageLabel, 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String string = applicationInfo != null ? expenseNotificationListener.getPackageManager().getApplicationLabel(applicationInfo).toString() : packageLabel;

        ExpenseNotificationListener expenseNotificationListener2 = this.listenerContext;
        // The content intent opens MilliwaysActivity with the "opened" action, and the tip action
        // button reuses it.
        Intent intent = new Intent(expenseNotificationListener2, (Class<?>) MilliwaysActivity.class).setAction("ACTION_AUTOMATIP_NOTIFICATION_OPENED");
        BigDecimal six100 = new BigDecimal("100");
        // The amount travels as an int count of hundredths; intValue truncates any extra fraction,
        // so 12.345 becomes 1234.5 and then 1234.
        BigDecimal bigDecimalMultiply = bigDecimal2.multiply(six100);
        Intrinsics.checkNotNullExpressionValue(bigDecimalMultiply, "multiply(...)");
        Intent intentPutExtra = intent.putExtra("base_amount_times_100", bigDecimalMultiply.intValue());

        // Request codes 1 and 2 plus distinct actions keep the open and mute PendingIntents apart;
        // FLAG_UPDATE_CURRENT overwrites the extras of an existing matching PendingIntent with
        // this call's values.
        PendingIntent intent2 = PendingIntent.getActivity(expenseNotificationListener2, 1, intentPutExtra.putExtra(
                        "package_name", statusBarNotification.getPackageName()).putExtra("app_name", string).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        // The mute intent carries the same extras as the open intent but a different action, so
        // the activity can tell the two taps apart.
        Intent flags2 = new Intent(expenseNotificationListener2, (Class<?>) MilliwaysActivity.class)
                .setAction("ACTION_AUTOMATIP_PACKAGED_MUTED");
        BigDecimal six1002 = new BigDecimal("100");
        BigDecimal bigDecimalMultiply2 = bigDecimal2.multiply(six1002);
        Intrinsics.checkNotNullExpressionValue(bigDecimalMultiply2, "multiply(...)");
        Intent intentPutExtra2 = flags2.putExtra("base_amount_times_100", bigDecimalMultiply2.intValue());
        PendingIntent intent3 = PendingIntent.getActivity(expenseNotificationListener2, 2, intentPutExtra2.putExtra(
                        "package_name", statusBarNotification.getPackageName()).putExtra("app_name", string).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        Intent flags3 = new Intent(expenseNotificationListener2, (Class<?>) NotificationDismissedReceiver.class).setAction("ACTION_AUTOMATIP_NOTIFICATION_DISMISSED");
        // The delete intent is a broadcast to NotificationDismissedReceiver and fires when the
        // user swipes the notification away; it carries no amount.
        PendingIntent broadcast = PendingIntent.getBroadcast(expenseNotificationListener2, 0, flags3.putExtra(
                        "package_name", statusBarNotification.getPackageName()).putExtra("app_name", string), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Records when a tip notification was last shown, as epoch milliseconds.
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        appPrefs.getClass();
        LongPreference lastShownDelegate = AppPrefs.lastNotificationShownMs;
        KProperty[] properties = AppPrefs.$$delegatedProperties;
        // properties[2] is the KProperty that AppPrefs pairs with lastNotificationShownMs; the
        // delegate needs it to store the value.
        lastShownDelegate.setValue(appPrefs, properties[2], currentTimeMillis);
        ((NotificationManager) lazyValue.getValue()).createNotificationChannel(new NotificationChannel("tip_calculator", expenseNotificationListener.getString(NPFog.d(2146229012)), NotificationManager.IMPORTANCE_HIGH));

        Telemetry telemetry = TelemetryHolder.getInstance();
        String packageName = statusBarNotification.getPackageName();
        // Telemetry must not get a null package name, so it falls back to the localized "unknown"
        // string.
        if (packageName == null) {
            packageName = ViewHelpers.getString(expenseNotificationListener, R.string.unknown);
        }
        telemetry.logEvent("ExpenseNotificationListener", "onNotificationPosted", "AutomaTip Shown", MapsKt.mapOf(new Pair("Package Name", packageName), new Pair("App Name", string)));
        NotificationManager notificationManager = (NotificationManager) lazyValue.getValue();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(expenseNotificationListener2, "tip_calculator");
        builder.setColor(expenseNotificationListener2.getColor(NPFog.d(2147080981)));
        builder.setSmallIcon(R.drawable.notification);

        Resources resources = expenseNotificationListener2.getResources();
        // decodeResource returns null when the drawable cannot be decoded as a bitmap; the large
        // icon is then simply left unset.
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.notification);
        IconCompat largeIcon;
        if (bitmap == null) {
            largeIcon = null;
        } else {
            largeIcon = IconCompat.createWithBitmap(bitmap);
        }
        builder.setLargeIcon(largeIcon != null ? largeIcon.toIcon(expenseNotificationListener2) : null);
        // Title text is produced by tipFormatter from the current calculator state.
        builder.setContentTitle(tipFormatter.buildSummary(expenseNotificationListener2));
        // For example, label "Pay" and text "Total 12.50" give: From Pay: “Total 12.50”.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle().bigText("From " + string + ": “" + this.originalText + "”");
        builder.setStyle(style);
        builder.setContentIntent(intent2);
        builder.setDeleteIntent(broadcast);
        // Auto-cancel removes the notification once its content or the tip action is tapped.
        builder.setAutoCancel(true);
        // The button label starts with the default tip percent from AppPrefs (properties[0]); a
        // default of 18 gives "18% " followed by the string resource.
        NotificationCompat.Action tipAction = new NotificationCompat.Action(R.drawable.content_copy,
                AppPrefs.tipPercentDefault.getValue(appPrefs, properties[0]).intValue()+"% "+listener.getString(NPFog.d(2146228975)), intent2);
        builder.addAction(tipAction);
        // "Don't show" fires the mute PendingIntent.
        builder.addAction(new NotificationCompat.Action(R.drawable.close, ViewHelpers.getString(listener, R.string.dont_show), intent3));
        Notification notificationA = builder.build();
        notificationManager.notify(this.notificationId, notificationA);
        return Unit.INSTANCE;
    }
}
