package com.mivenia.milliways;

import a7.c_2;

import a8.j_2;
import a8.s_2;

import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.lifecycle.r0_2;

import app.cards.AutomaTipNotifier;
import cards.CardsDefaults;
import app.cards.NotificationParsing;

import app.coroutines.ResumableWork;

import j8.d0_2;
import j8.i1;
import j8.k0_2;
import j8.o0_2;
import j8.p_2;
import j8.v_2;
import j8.w_2;
import j8.y0_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import m7.h;

import observers.ObserverAdapter;

import app.purchases.NoopPurchaseCallback;

import q7.d_2;
import q7.i;

import q8.e_2;

import r2.m_2;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

import app.velridor.AppPrefs;
import app.velridor.SetValueTask;
import app.velridor.VelriDorViewModel;

public final class ExpenseNotificationListener extends NotificationListenerService {
    public static final int DEFAULT_VALUE;
    public final h scope = new h(new r0_2(10, this));

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification statusBarNotification) {
        try {
            j_2.e(statusBarNotification, "sbn");
            super.onNotificationPosted(statusBarNotification);
            List products = CardsDefaults.products;
            if (((NoopPurchaseCallback) c_2.a().a(s_2.a(NoopPurchaseCallback.class))).billing.getProduct("com.mivenia.milliways.premium").purchased.get()
                    && !j_2.a(statusBarNotification.getPackageName(), getPackageName())) {
                BigDecimal amount = null;
                // Checks whether the posting app is muted; the result is awaited synchronously
                // below.
                ResumableWork mutedCheck = new ResumableWork(this, statusBarNotification, null, 6);
                Thread thread = Thread.currentThread();
                k0_2 eventLoop = i1.a();
                q7.h newContext = w_2.e(i.c, eventLoop, true);
                e_2 defaultDispatcher = d0_2.a;
                // Adds the default dispatcher only when the context has no dispatcher of its own.
                q7.h context = newContext != defaultDispatcher && newContext.C(d_2.c) == null ? newContext.r(defaultDispatcher) : newContext;
                j8.c_2 coroutine = new j8.c_2(context, thread, eventLoop);
                coroutine.b0(v_2.DEFAULT, coroutine, mutedCheck);
                k0_2 loop = coroutine.g;
                if (loop != null) {
                    int loopMarker = k0_2.h;
                    loop.L(false);
                }
                // Blocks the calling thread until the coroutine has completed.
                AtomicReferenceFieldUpdater stateUpdater;
                try {
                    while (true) {
                        // Parks until the loop's next event is due, or indefinitely when there is
                        // no loop.
                        long parkNanos = loop != null ? loop.M() : Long.MAX_VALUE;
                        stateUpdater = y0_2.c;
                        // Leaves the loop once the coroutine state is no longer incomplete.
                        if (!(stateUpdater.get(coroutine) instanceof o0_2)) {
                            break;
                        }
                        LockSupport.parkNanos(coroutine, parkNanos);
                        // An interrupt cancels the coroutine, but waiting goes on until it
                        // finishes.
                        if (Thread.interrupted()) {
                            coroutine.u(new InterruptedException());
                        }
                    }
                } finally {
                    // Always unregisters from the event loop, even if waiting throws.
                    if (loop != null) {
                        int loopMarker = k0_2.h;
                        loop.I(false);
                    }
                }
                Object result = w_2.o(stateUpdater.get(coroutine));
                p_2 failure;
                if (result instanceof p_2) {
                    failure = (p_2) result;
                } else {
                    failure = null;
                }
                if (failure != null) {
                    // A failure inside the mute check is rethrown here.
                    throw failure.a;
                }
                // Continues only when the app is not muted.
                if (!(Boolean) result) {
                    Bundle extras = statusBarNotification.getNotification().extras;
                    j_2.b(extras);
                    ArrayList extraKeys = NotificationParsing.extraKeys;
                    ArrayList lines = new ArrayList<>();
                    int keyCount = extraKeys.size();
                    int keyIndex = 0;
                    while (keyIndex < keyCount) {
                        Object key = extraKeys.get(keyIndex);
                        keyIndex++;
                        String extraKey = (String) key;
                        CharSequence charSequence;
                        // Some apps put a non-CharSequence value under these keys; the error is
                        // logged and a String read is tried instead.
                        try {
                            charSequence = extras.getCharSequence(extraKey);
                        } catch (ClassCastException e) {
                            Telemetry.logError$default(TelemetryHolder.getInstance(), "ExpenseNotificationListener", "getLines", e, null, 24);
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
                    // Picks the first line that matches both the amount and the spend patterns;
                    // with none, nothing is posted.
                    do {
                        if (lineIndex >= lineCount) {
                            match = null;
                            break;
                        }
                        match = lines.get(lineIndex);
                        lineIndex++;
                        line = (CharSequence) match;
                    } while (!NotificationParsing.amountRegex.a(line) || !NotificationParsing.spendRegex.a(line));
                    CharSequence expenseLine = (CharSequence) match;
                    if (expenseLine == null) {
                        return;
                    }
                    m_2 matchResult = h8.f_2.b(NotificationParsing.amountRegex, expenseLine);
                    if (matchResult != null) {
                        h8.d_2 group = ((h8.e_2) matchResult.f).c(1);
                        j_2.b(group);
                        // Thousands separators are removed so BigDecimal can parse, e.g.
                        // "1,234.50" becomes 1234.50.
                        String digits = h8.p_2.X(group.a, ",", "");
                        amount = new BigDecimal(digits);
                    }
                    // BigDecimal.equals compares scale too, so only a zero written as 0.00 is
                    // skipped.
                    if (amount == null || amount.equals(new BigDecimal("0.00"))) {
                        return;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    AppPrefs appPrefs = AppPrefs.instance;
                    appPrefs.getClass();
                    r2.s_2 lastNotificationTime = AppPrefs.lastNotificationTime;
                    f8.d_2[] properties = AppPrefs.preferenceProperties;
                    int notificationId;
                    // Within the minimum interval the last notification id is reused so the new
                    // notification replaces it; otherwise the counter is advanced to get a new id.
                    if (currentTimeMillis < lastNotificationTime.g(appPrefs, properties[2]) + NotificationParsing.minNotificationInterval) {
                        notificationId = AppPrefs.notificationCounter.c(appPrefs, properties[1]);
                    } else {
                        b7.b_2 counter = AppPrefs.notificationCounter;
                        int next = counter.c(appPrefs, properties[1]).intValue() + 1;
                        counter.f(appPrefs, properties[1], next);
                        notificationId = counter.c(appPrefs, properties[1]);
                    }
                    VelriDorViewModel calculator = new VelriDorViewModel();
                    AutomaTipNotifier notifier = new AutomaTipNotifier(statusBarNotification, this, this, amount, notificationId, extras, calculator, expenseLine);
                    ObserverAdapter observer = new ObserverAdapter(2, notifier);
                    // The notifier is registered before the values are set, so it sees the
                    // computed total.
                    calculator.totalLive.e(observer);
                    BigDecimal percent = BigDecimal.valueOf(AppPrefs.tipPercentDefault.c(appPrefs, properties[0]).intValue());
                    j_2.d(percent, "valueOf(...)");
                    // The percent is set before the amount, so the total is computed with the
                    // saved default.
                    calculator.update(new SetValueTask(calculator, percent, 3));
                    calculator.update(new SetValueTask(calculator, amount, 5));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
