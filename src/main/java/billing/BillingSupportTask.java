/*
 * Probes the billing service for the highest API versions it answers to and finishes client setup
 * from the outcome. call() reads the connection state and service under the client's lock,
 * searches subscription support and then in-app support from version 23 down to 3, and stores the
 * findings as fields on the shared BillingClient. If the in-app search succeeds, the client moves
 * to state 2 and the setup listener is told. Otherwise, or on an exception, the state returns to 0
 * and a failure reason is kept. Unless the client is found in state 3, the outcome is logged one
 * of two ways and then passed to the wrapper's deliverResult.
 */
package billing;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.g3_2;
import com.google.android.gms.internal.play_billing.i5_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.r4_2;
import com.google.android.gms.internal.play_billing.s4;

import connection.ConnectionListener;
import logging.BillingLogger;

import java.util.concurrent.Callable;

public final class BillingSupportTask implements Callable {
    /**
     * Supplies the client being probed and receives the final result through deliverResult.
     */
    public final ClientWrapper wrapper;

    public BillingSupportTask(ClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object call() {
        Bundle bundle;
        ClientWrapper wrapper = this.wrapper;
        int previousState;
        // A client already in state 3 is not probed at all; the state seen here is kept so the
        // logging at the end can branch on whether it was 1.
        synchronized (wrapper.client.lock) {
            if (wrapper.client.connectionState == 3) {
                return null;
            }
            previousState = wrapper.client.connectionState;
        }
        if (!TextUtils.isEmpty(null)) {
            bundle = new Bundle();
            bundle.putString("accountName", null);
            BillingClient billingClient = wrapper.client;
            p1_2.b(bundle, billingClient.version, billingClient.sessionId);
        } else {
            bundle = null;
        }
        // 0 when the client was connecting before this check, 1 otherwise; selects how the outcome is logged
        int logMode;
        int reason;
        String details;
        int i;
        try {
            d_2 service;
            // Only the read of the service is locked; the local copy is then used for every remote
            // call, so no lock is held while they run.
            synchronized (wrapper.client.lock) {
                service = wrapper.client.service;
            }
            String str = "BillingClient";
            // Without a service the client resets to state 0, logs reason 119 and delivers the
            // noService result itself, skipping the shared logging at the end.
            if (service == null) {
                wrapper.client.setConnectionState(0);
                BillingClient billingClient2 = wrapper.client;
                BillingResult billingResult = SystemConfig.noService;
                billingClient2.logFailure(119, 6, billingResult);
                wrapper.deliverResult(billingResult);
                return null;
            }
            String packageName = wrapper.client.context.getPackageName();
            i = 3;
            // The first version answering 0 is the highest supported for subscriptions; e.g. if 23
            // to 18 fail and 17 answers 0, numericValue stays 17, and if every version down to 3
            // fails it ends as 0.
            int numericValue = 23;
            while (true) {
                if (numericValue < 3) {
                    numericValue = 0;
                    break;
                }
                // With no bundle, the version, package name and type are written into a Parcel by
                // hand and the int read from the reply becomes the response code i.
                if (bundle == null) {
                    e_2 binder = (b_2) service;
                    Parcel data = binder.a();
                    data.writeInt(numericValue);
                    data.writeString(packageName);
                    data.writeString("subs");
                    Parcel reply = binder.c(data, 1);
                    i = reply.readInt();
                    reply.recycle();
                } else {
                    i = ((b_2) service).d(numericValue, packageName, "subs", bundle);
                }
                if (i == 0) {
                    p1_2.e(str, "highestLevelSupportedForSubs: " + numericValue);
                    break;
                }
                numericValue--;
            }
            wrapper.client.subscriptionsSupported = numericValue >= 3;
            // Reasons 9 and 1 are only read on the failure path, and the in-app check or the catch
            // block may still replace them.
            if (numericValue < 3) {
                p1_2.e(str, "In-app billing API does not support subscription on this device.");
                reason = 9;
            } else {
                reason = 1;
            }
            // Same downward search for in-app purchases; only an answer of 0 stores the version,
            // so when none succeeds inAppApiLevel keeps its earlier value and i holds the last
            // nonzero response.
            int i2 = 23;
            while (true) {
                if (i2 < 3) {
                    break;
                }
                if (bundle == null) {
                    e_2 binder2 = (b_2) service;
                    Parcel data2 = binder2.a();
                    data2.writeInt(i2);
                    data2.writeString(packageName);
                    data2.writeString("inapp");
                    Parcel reply2 = binder2.c(data2, 1);
                    i = reply2.readInt();
                    reply2.recycle();
                } else {
                    i = ((b_2) service).d(i2, packageName, "inapp", bundle);
                }
                if (i == 0) {
                    wrapper.client.inAppApiLevel = i2;
                    p1_2.e(str, "mHighestLevelSupportedForInApp: " + i2);
                    break;
                }
                i2--;
            }
            BillingClient billingClient3 = wrapper.client;
            int i3 = billingClient3.inAppApiLevel;
            // Each flag is true when the in-app level reaches its threshold; e.g. level 17 sets
            // the 17, 16, 15, 14, 9 and 6 flags and clears 19, 20 and 21.
            billingClient3.supportsApi21 = i3 >= 21;
            billingClient3.supportsApi20 = i3 >= 20;
            billingClient3.supportsApi19 = i3 >= 19;
            billingClient3.supportsApi17 = i3 >= 17;
            billingClient3.supportsApi16 = i3 >= 16;
            billingClient3.supportsApi15 = i3 >= 15;
            billingClient3.supportsApi14 = i3 >= 14;
            billingClient3.supportsApi9 = i3 >= 9;
            billingClient3.supportsApi6 = i3 >= 6;
            // A level below 3 replaces the subscription reason with 36.
            if (i3 < 3) {
                p1_2.f(str, "In-app billing API version 3 is not supported on this device.");
                reason = 36;
            }
            // Success rests only on the in-app search, because i is its last response; a device
            // without subscription support can still connect.
            if (i == 0) {
                ConnectionListener listener;
                synchronized (wrapper.client.lock) {
                    // Checked again because the state may have become 3 while the remote calls ran
                    // without the lock; in that case nothing is logged or delivered.
                    if (wrapper.client.connectionState == 3) {
                        return null;
                    }
                    if (previousState == 1) {
                        logMode = 0;
                    } else {
                        logMode = 1;
                    }
                    // State 2 is set and the listener captured under the lock, but onConnected
                    // runs after release, so listener code never executes while the lock is held.
                    wrapper.client.setConnectionState(2);
                    if (wrapper.client.setupListener != null) {
                        listener = wrapper.client.setupListener;
                    } else {
                        listener = null;
                    }
                }
                if (listener != null) {
                    listener.onConnected(wrapper.client.supportsApi21);
                }
            } else {
                if (previousState == 1) {
                    logMode = 0;
                } else {
                    logMode = 1;
                }
                // No supported in-app version: the client falls back to state 0 and the failure
                // branch below reports it.
                wrapper.client.setConnectionState(0);
            }
            details = null;
        } catch (Exception e) {
            if (previousState == 1) {
                logMode = 0;
            } else {
                logMode = 1;
            }
            p1_2.g("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
            // DeadObjectException extends RemoteException, so it has to be tested first to get 101
            // rather than 100; only the catch-all 42 also carries a text description.
            if (e instanceof DeadObjectException) {
                reason = 101;
            } else if (e instanceof RemoteException) {
                reason = 100;
            } else if (e instanceof SecurityException) {
                reason = 102;
            } else {
                reason = 42;
            }
            details = reason == 42 ? BillingErrors.describe(e) : null;
            wrapper.client.setConnectionState(0);
            // A nonzero i routes the code below into the failure branch.
            i = 6;
        }
        if (i == 0) {
            // Logging has its own try so a logging error can never stop the result from being
            // delivered.
            try {
                // A client that was in state 1 logs a success event; any other logs an entry whose
                // status builder is given 0, sent straight to the client's logger.
                if (1 != logMode) {
                    BillingClient billingClient4 = wrapper.client;
                    try {
                        billingClient4.logEvent(BillingErrors.successEvent(6));
                    } catch (Throwable th) {
                        p1_2.g("BillingClient", "Unable to log.", th);
                    }
                } else {
                    BillingLogger logger = wrapper.client.logger;
                    g3_2 entryBuilder = i5_2.o();
                    g3_2 statusBuilder = s4.r();
                    statusBuilder.d();
                    s4.p((s4) statusBuilder.d, 0);
                    entryBuilder.d();
                    i5_2.n((i5_2) entryBuilder.d, (s4) statusBuilder.b());
                    logger.log((i5_2) entryBuilder.b());
                }
            } catch (Throwable th) {
                p1_2.g("BillingClient", "Unable to log.", th);
            }
            wrapper.deliverResult(SystemConfig.setupOk);
        } else {
            BillingResult billingResult2 = SystemConfig.setupFailed;
            try {
                // Same split as on success: state 1 goes through logFailureDetails, any other
                // state builds the entry by hand.
                if (1 != logMode) {
                    wrapper.client.logFailureDetails(reason, 6, billingResult2, details);
                } else {
                    // The builder receives the setupFailed response code, its debug message and
                    // the reason, plus details only when non-null, which only the catch-all
                    // exception case sets.
                    r4_2 statusBuilder = s4.r();
                    int responseCode = billingResult2.responseCode;
                    statusBuilder.d();
                    s4.p((s4) statusBuilder.d, responseCode);
                    String debugMessage = billingResult2.debugMessage;
                    statusBuilder.d();
                    s4.o((s4) statusBuilder.d, debugMessage);
                    statusBuilder.e(reason);
                    if (details != null) {
                        statusBuilder.d();
                        s4.n((s4) statusBuilder.d, details);
                    }
                    BillingLogger logger = wrapper.client.logger;
                    g3_2 entryBuilder = i5_2.o();
                    s4 status = (s4) statusBuilder.b();
                    entryBuilder.d();
                    i5_2.n((i5_2) entryBuilder.d, status);
                    logger.log((i5_2) entryBuilder.b());
                }
            } catch (Throwable th) {
                p1_2.g("BillingClient", "Unable to log.", th);
            }
            // Every failure path except the early no-service exit ends here with the same
            // setupFailed result.
            wrapper.deliverResult(SystemConfig.setupFailed);
        }
        return null;
    }
}
