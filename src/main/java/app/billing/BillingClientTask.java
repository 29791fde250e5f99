package app.billing;

import android.content.Context;

import core.telemetry.ConnectedWork;
import core.telemetry.ResultFormatter;
import core.telemetry.TelemetryHolder;

import j8.d0_2;
import j8.w_2;

import o8.n_2;

public final class BillingClientTask implements z7.a_2 {

    public final int kind;

    public final GooglePlayBillingController owner;

    public BillingClientTask(GooglePlayBillingController googlePlayBillingController, int i) {
        this.kind = i;
        this.owner = googlePlayBillingController;
    }

    @Override
    public Object a() {
        int kind = this.kind;
        GooglePlayBillingController owner = this.owner;
        // Kind 0 starts connected work, 1 builds the billing client, 2 formats the last failure,
        // any other kind describes the pending connect callback.
        switch (kind) {
            case 0: {
                TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "runWhenConnected", new a7.b_2(27));
                q8.e_2 dispatcher = d0_2.a;
                w_2.k(w_2.b(n_2.a), null, null, new ConnectedWork(owner, null, 5), 3);
                return m7.j_2.a;
            }
            case 1: {
                Context context = owner.context;
                b1.e_2 builder = new b1.e_2(context);
                builder.a = new g4.g_2(0);
                // The listener uses mode 0, so purchase updates through b are routed as
                // "Subscription".
                builder.c = new PurchaseUpdateListener(owner, 0);
                // The checks come after the builder is filled, so a null context only fails here,
                // after builder construction.
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                if ((PurchaseUpdateListener) builder.c == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                if ((g4.g_2) builder.a == null) {
                    throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
                }
                ((g4.g_2) builder.a).getClass();
                m3.b_2 billingClient;
                // The listener was set just above, so the second branch is not reached from this
                // code.
                if ((PurchaseUpdateListener) builder.c != null) {
                    g4.g_2 pendingPurchases = (g4.g_2) builder.a;
                    PurchaseUpdateListener listener = (PurchaseUpdateListener) builder.c;
                    billingClient = builder.a() ? new m3.w_2(pendingPurchases, context, listener) : new m3.b_2(pendingPurchases, context, listener);
                } else {
                    g4.g_2 pendingPurchases = (g4.g_2) builder.a;
                    billingClient = builder.a() ? new m3.w_2(pendingPurchases, context) : new m3.b_2(pendingPurchases, context);
                }
                return billingClient;
            }
            case 2: {
                m3.e_2 billingResult = owner.lastBillingResult;
                // Returns null when no failure has been recorded yet.
                return billingResult != null ? ResultFormatter.format(billingResult) : null;
            }
        }
        Object connectCallback = owner.connectCallback;
        if (connectCallback == null) {
            // Stands in for a missing callback so the log text never reads a bare null.
            connectCallback = "❮null❯";
        }
        return "pendingFlow: " + connectCallback;
    }
}
