package core.telemetry;

import com.android.billingclient.api.BillingResult;

/**
 * Log text of a billing result: the response code and Google Play's debug message.
 */
public final class ResultFormatter {
   private ResultFormatter() {}

   public static String format(BillingResult billingResult) {
      return "responseCode: " + billingResult.getResponseCode() + ", debugMessage: " + billingResult.getDebugMessage();
   }
}
