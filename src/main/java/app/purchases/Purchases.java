package app.purchases;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import app.telemetry.CursorMapper;

import core.googleplay.billing.GooglePlayDisabledByUserException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The purchases facade every screen reaches through the service locator: the tracked products and
 * the stores that refresh and sell them.
 */
public final class Purchases {
   public final ProductRepository products;
   public final ArrayList listeners = new ArrayList();
   public final ArrayList launchers = new ArrayList();

   public Purchases(List products) {
      // The tracker registers each newly entitled product's order in the feedback sections.
      this.products = new ProductRepository(products, new CursorMapper(3));
   }

   /** Tells every listener (the stores) to refresh the products. */
   public final void initialize(String source) {
      for (Object listener : listeners) {
         ((ProductUpdateListener) listener).onProductUpdated(source, this.products);
      }
   }

   /** Starts the purchase in every store; with none, the listener hears that Google Play is off. */
   public final void purchase(String productId, Activity activity, PurchaseErrorListener listener) {
      if (launchers.isEmpty()) {
         if (listener != null) {
            listener.onPurchaseError(new PurchaseError(new GooglePlayDisabledByUserException(), this.products.getProduct(productId)));
         }
         return;
      }
      for (Object launcher : launchers) {
         ((PurchaseLauncher) launcher).launchPurchaseFlow(productId, activity, listener);
      }
   }

   /** The product's live data (a Product), as CalcFragment observes it. */
   public final MutableLiveData isPurchasedLive(String productId) {
      return this.products.getProductLiveData(productId);
   }

   public final Entitlement getProduct(String productId) {
      return new Entitlement(this.products.getProduct(productId));
   }

   /** What the gates read of a product: {@code purchased.get()} is true while it is entitled. */
   public static final class Entitlement {
      public final Product product;
      public final AtomicBoolean purchased;

      public Entitlement(Product product) {
         this.product = product;
         this.purchased = new AtomicBoolean(product.status.isEntitled());
      }
   }
}
