/*
 * Packs several controller actions into one Function0 whose invoke picks a branch by kind. It can
 * start a product query once connected, or build the billing client with purchase updates routed
 * to a mode-0 PurchaseUpdateListener and pending one-time purchases enabled. It can also describe
 * the controller's last failing billing result or its pending connect callback. The describing
 * branches read owner state at invoke time, so they show whatever the controller holds then.
 */
package app.billing;

import android.content.Context;

import core.telemetry.ResultFormatter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;

import core.telemetry.TelemetryHolder;

import playstandin.PlayBillingStandIn;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BillingClientTask implements Function0 {

    /**
     * 0, 1 and 2 have their own cases; any other value reaches the connect-callback description.
     */
    public final int kind;

    public final GooglePlayBillingController owner;

    public BillingClientTask(GooglePlayBillingController googlePlayBillingController, int i) {
        this.kind = i;
        this.owner = googlePlayBillingController;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        GooglePlayBillingController owner = this.owner;
        switch (kind) {
            case 0: {
                TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "runWhenConnected", () -> "runWhenConnected");
                BillingWorkKt.launchQueryProducts(owner);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = owner.context;
                // The Google Play service is not here: its stand-in builds the client, as
                // BillingClient.newBuilder(context) would. Purchase updates (mode 0) go to
                // onPurchasesUpdated, the user-purchase path.
                return PlayBillingStandIn.builder(context)
                        .setListener(new PurchaseUpdateListener(owner, 0))
                        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                        .build();
            }
            case 2: {
                BillingResult billingResult = owner.lastBillingResult;
                // Null, not a string, when no failure has been recorded in lastBillingResult.
                return billingResult != null ? ResultFormatter.format(billingResult) : null;
            }
        }
        Object connectCallback = owner.connectCallback;
        if (connectCallback == null) {
            // A null callback prints as a marker, giving "pendingFlow: ❮null❯".
            connectCallback = "❮null❯";
        }
        return "pendingFlow: " + connectCallback;
    }
}
