/*
 * Receives a product ID together with the ProductRepository it can be looked up in.
 */
package app.purchases;

public interface ProductUpdateListener {
   void onProductUpdated(String productId, ProductRepository products);
}
