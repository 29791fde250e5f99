package billingmessages;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import core.telemetry.ResultFormatter;

/**
 * The user-facing text of a failed Google Play Billing call, chosen by its response code.
 */
public final class BillingMessages {
   private BillingMessages() {}

   public static String toMessage(BillingResult billingResult) {
      String message;
      switch (billingResult.getResponseCode()) {
         case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
         case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
         case BillingClient.BillingResponseCode.NETWORK_ERROR:
            message = "Google Play could not be reached. Please check your connection and try again.";
            break;
         case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            message = "Google Play Billing is not available on this device or for this account.";
            break;
         case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
            message = "This item is not available for purchase.";
            break;
         case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
            message = "You already own this item.";
            break;
         case BillingClient.BillingResponseCode.USER_CANCELED:
            message = "The purchase was cancelled.";
            break;
         default:
            message = "Google Play could not complete the purchase.";
            break;
      }
      return message + " (" + ResultFormatter.format(billingResult) + ")";
   }
}
