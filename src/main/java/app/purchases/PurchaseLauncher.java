/*
 * Starts a purchase for a product ID from an Activity and hands errors to the given listener.
 */
package app.purchases;

import android.app.Activity;

public interface PurchaseLauncher {
   void launchPurchaseFlow(String productId, Activity activity, PurchaseErrorListener listener);
}
