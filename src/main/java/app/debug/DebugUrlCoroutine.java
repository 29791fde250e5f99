package app.debug;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import billing.HistoryParamsBuilder;
import billing.PlayBillingClient;

import core.telemetry.TelemetryHolder;

import coroutines.Resumption;

import extensions.Extensions;

import functions.BinaryFunction;

import java.io.File;

import kotlin.UninitializedPropertyAccessException;

import lang.UnitValue;

import listeners.PurchaseHistoryListener;

import logging.LogMessage;

import app.billing.GooglePlayBillingController;

import app.purchases.ProductType;

import sequences.FileTree;
import sequences.FileTreeIterator;

import suspend.SuspendingBlock;

import util.Results;

public final class DebugUrlCoroutine extends SuspendingBlock implements BinaryFunction {
  public final Object receiver;
  public final int kind;

  public DebugUrlCoroutine(Object receiver, Resumption c, int kind) {
    super(2, c);
    this.kind = kind;
    this.receiver = receiver;
  }

  @Override
  public final Resumption create(Object value, Resumption c) {
    // Creates a fresh block of the same kind bound to the same receiver for each run.
    switch (kind) {
      case 0:
        return new DebugUrlCoroutine((Activity) receiver, c, 0);
      default:
        return new DebugUrlCoroutine((GooglePlayBillingController) receiver, c, 1);
    }
  }

  @Override
  public final Object invoke(Object scope, Object c) {
    switch (kind) {
      case 0:
        return ((DebugUrlCoroutine) create(scope, (Resumption) c))
                .invokeSuspend(UnitValue.INSTANCE);
      default:
        DebugUrlCoroutine position = (DebugUrlCoroutine) create(scope, (Resumption) c);
        UnitValue integer = UnitValue.INSTANCE;
        position.invokeSuspend(integer);
        return integer;
    }
  }

  @Override
  public final Object invokeSuspend(Object value) {
    int kind = this.kind;
    Object receiver = this.receiver;
    switch (kind) {
      case 0:
        Results.throwOnFailure(value);
        Activity activity = (Activity) receiver;
        ApplicationInfo info = activity.getApplicationContext().getApplicationInfo();
        String dataDir = info.dataDir;
        TelemetryHolder telmetry = TelemetryHolder.getInstance();
        // Logs at ERROR (6) when verbose logging is on, otherwise at INFO (4).
        int priority = (Boolean) telmetry.verboseLogging.getValue() ? 6 : 4;

        new Throwable();
        Log.println(priority, "DebugUrlHandler", "doFactoryReset: " + String.valueOf("dataDir: " + dataDir));

        File mInstallDir = new File(dataDir);
        FileTree tree = new FileTree(mInstallDir);
        FileTreeIterator iterator = new FileTreeIterator(tree, (byte) 0);
        boolean aOK = true;
        // Deletes every file and directory under dataDir. The result stays true only while every
        // entry is gone after the attempt; one entry that remains makes it false for good.
        while (true) {
          boolean deleted;
          while (true) {
            if (!iterator.hasNext()) {
              return aOK;
            }

            File src = (File) iterator.next();
            deleted = src.delete();
            if (deleted || !src.exists()) {
              if (aOK) {
                break;
              }
            }
            aOK = false;
          }
        }
      default:
        Results.throwOnFailure(value);
        GooglePlayBillingController controller = (GooglePlayBillingController) receiver;
        // Requests in-app purchase history first and subscription history second; a failure in
        // either is logged, but only UninitializedPropertyAccessException is rethrown.
        try {
          TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "queryPurchaseHistoryAsync", new LogMessage(24));
          PlayBillingClient client = controller.billingClient();
          HistoryParamsBuilder builder = new HistoryParamsBuilder();
          builder.productType = Extensions.toProductQueryType(ProductType.IN_APP);
          client.queryPurchaseHistoryAsync(builder.build(), new PurchaseHistoryListener(10));
          TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "queryPurchaseHistoryAsync", new LogMessage(25));
          client = controller.billingClient();
          builder = new HistoryParamsBuilder();
          builder.productType = Extensions.toProductQueryType(ProductType.SUBSCRIPTION);
          client.queryPurchaseHistoryAsync(builder.build(), new PurchaseHistoryListener(10));
        } catch (Throwable error) {
          TelemetryHolder.getInstance().logError("GooglePlayBilling", "refreshNetworkPurchases", error, false, null);
          if (error instanceof UninitializedPropertyAccessException) {
            throw error;
          }
        }

        // Runs the local purchase query even when the history requests fail.
        GooglePlayBillingController.queryPurchases(controller);
        return UnitValue.INSTANCE;
    }
  }
}
