package products;

import app.purchases.ProductType;

import com.android.billingclient.api.BillingClient;

/**
 * Google Play's product type names for the app's product types.
 */
public final class ProductTypes {
   private ProductTypes() {}

   public static String typeId(ProductType type) {
      return type == ProductType.SUBSCRIPTION ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
   }
}
