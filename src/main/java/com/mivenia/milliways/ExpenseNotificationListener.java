/*
 * Watches notifications posted by other apps and, when premium is owned, searches their text for a
 * line that matches both an amount pattern and a currency pattern. A blocking ResumableWork check
 * runs first, and a true result skips the notification. The amount taken from the first matching
 * line is passed to a fresh VelriDorViewModel along with the saved default percent, and an
 * AutomaTipNotifier observes that model's total. A notification id is reused within TIMEOUT_MS of
 * the last shown time and is otherwise incremented.
 */
package com.mivenia.milliways;

import servicelocator.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.lambdas.SupplierLambda;

import app.cards.AutomaTipNotifier;
import app.cards.PremiumProducts;
import app.cards.NotificationParsing;

import app.coroutines.ResumableWork;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;

import observers.ObserverAdapter;

import app.purchases.Purchases;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

import app.velridor.AppPrefs;
import app.velridor.SetValueTask;
import app.velridor.VelriDorViewModel;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import preferences.LongPreference;

public final class ExpenseNotificationListener extends NotificationListenerService {
    public static final int DEFAULT_VALUE;
    /**
     * Built by SupplierLambda on first access and reused after that.
     */
    public final Lazy scope = LazyKt.lazy(new SupplierLambda(10, this));

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification statusBarNotification) {
        try {
            Intrinsics.checkNotNullParameter(statusBarNotification, "sbn");
            super.onNotificationPosted(statusBarNotification);
            List products = PremiumProducts.PREMIUM_PRODUCTS;
            // Both conditions must hold: premium is purchased, and the notification comes from
            // another package, so this app's own notifications are never parsed.
            if (((Purchases) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(Purchases.class))).getProduct("com.mivenia.milliways.premium").purchased.get()
                    && !Intrinsics.areEqual(statusBarNotification.getPackageName(), getPackageName())) {
                BigDecimal amount = null;
                ResumableWork mutedCheck = new ResumableWork(this, statusBarNotification, null, 6);
                // runBlocking holds the callback thread until the check returns, and a true result
                // ends handling here.
                Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, mutedCheck);
                if (!(Boolean) result) {
                    Bundle extras = statusBarNotification.getNotification().extras;
                    Intrinsics.checkNotNull(extras);
                    // Text is gathered from each key of EXTRA_TEXT_KEYS in list order, and null
                    // values are dropped.
                    ArrayList extraKeys = NotificationParsing.EXTRA_TEXT_KEYS;
                    ArrayList lines = new ArrayList<>();
                    int keyCount = extraKeys.size();
                    int keyIndex = 0;
                    while (keyIndex < keyCount) {
                        Object key = extraKeys.get(keyIndex);
                        keyIndex++;
                        String extraKey = (String) key;
                        CharSequence charSequence;
                        try {
                            charSequence = extras.getCharSequence(extraKey);
                        } catch (ClassCastException e) {
                            // If reading the value as a CharSequence throws ClassCastException,
                            // the error is logged and the same key is read again as a String.
                            Telemetry.logError(TelemetryHolder.getInstance(), "ExpenseNotificationListener", "getLines", e, null, 24);
                            charSequence = extras.getString(extraKey);
                        }
                        if (charSequence != null) {
                            lines.add(charSequence);
                        }
                    }
                    int lineCount = lines.size();
                    int lineIndex = 0;
                    Object match;
                    CharSequence line;
                    // Lines are searched in order, and the first one matching both patterns wins;
                    // if none match, match ends up null and the method returns.
                    do {
                        if (lineIndex >= lineCount) {
                            match = null;
                            break;
                        }
                        match = lines.get(lineIndex);
                        lineIndex++;
                        line = (CharSequence) match;
                    } while (!NotificationParsing.AMOUNT_PATTERN.containsMatchIn(line) || !NotificationParsing.CURRENCY_PATTERN.containsMatchIn(line));
                    CharSequence expenseLine = (CharSequence) match;
                    if (expenseLine == null) {
                        return;
                    }
                    // Group 1 of the first amount match has its commas removed, so "1,234.50"
                    // becomes 1234.50. A group value that is not numeric makes the BigDecimal
                    // constructor throw, and that exception reaches the outer catch.
                    MatchResult matchResult = NotificationParsing.AMOUNT_PATTERN.find(expenseLine, 0);
                    if (matchResult != null) {
                        MatchGroup group = matchResult.getGroups().get(1);
                        Intrinsics.checkNotNull(group);
                        String digits = StringsKt.replace(group.getValue(), ",", "", false);
                        amount = new BigDecimal(digits);
                    }
                    // BigDecimal.equals also compares scale, so only an amount parsed as exactly
                    // 0.00 returns here, while 0 or 0.0 continue.
                    if (amount == null || amount.equals(new BigDecimal("0.00"))) {
                        return;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    AppPrefs appPrefs = AppPrefs.INSTANCE;
                    appPrefs.getClass();
                    LongPreference lastNotificationTime = AppPrefs.lastNotificationShownMs;
                    kotlin.reflect.KProperty[] properties = AppPrefs.$$delegatedProperties;
                    int notificationId;
                    // Within TIMEOUT_MS of the last shown time, the previous id is reused.
                    // Otherwise the counter advances, so a stored 4 becomes 5, which is saved and
                    // used. The shown time itself is not written in this method.
                    if (currentTimeMillis < lastNotificationTime.getValue(appPrefs, properties[2]) + NotificationParsing.TIMEOUT_MS) {
                        notificationId = AppPrefs.lastNotificationId.getValue(appPrefs, properties[1]);
                    } else {
                        prefs.IntPref counter = AppPrefs.lastNotificationId;
                        int next = counter.getValue(appPrefs, properties[1]).intValue() + 1;
                        counter.setValue(appPrefs, properties[1], next);
                        notificationId = counter.getValue(appPrefs, properties[1]);
                    }
                    // Each notification gets its own model, and the observer is attached before
                    // any task runs so that it sees the updates those tasks make.
                    VelriDorViewModel calculator = new VelriDorViewModel();
                    AutomaTipNotifier notifier = new AutomaTipNotifier(statusBarNotification, this, this, amount, notificationId, extras, calculator, expenseLine);
                    ObserverAdapter observer = new ObserverAdapter(2, notifier);
                    // observeForever is not tied to any lifecycle, so the observer stays attached
                    // after this method returns.
                    calculator.totalLive.observeForever(observer);
                    BigDecimal percent = BigDecimal.valueOf(AppPrefs.tipPercentDefault.getValue(appPrefs, properties[0]).intValue());
                    Intrinsics.checkNotNullExpressionValue(percent, "valueOf(...)");
                    // The percent is set before the amount, the same order onResume in
                    // CalcFragment uses.
                    calculator.runGuarded(new SetValueTask(calculator, percent, 3));
                    calculator.runGuarded(new SetValueTask(calculator, amount, 5));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable leaves this method unchanged, checked ones included; the throw keyword
            // is only there because sneakyThrow always throws and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
