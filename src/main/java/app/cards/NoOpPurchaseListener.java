/*
 * Provides one shared ProductUpdateListener whose update callback walks the repository's products
 * and does nothing with them.
 */
package app.cards;

import app.purchases.Product;
import app.purchases.ProductRepository;
import app.purchases.ProductUpdateListener;

public final class NoOpPurchaseListener implements ProductUpdateListener {
  public static final NoOpPurchaseListener INSTANCE = new NoOpPurchaseListener();

  @Override
  public final void onProductUpdated(String productId, ProductRepository productRepository) {
    // The repository is cast to Iterable, so a repository that does not implement it throws
    // ClassCastException.
    for (Product product : (Iterable<Product>) productRepository) {
    }
  }
}
