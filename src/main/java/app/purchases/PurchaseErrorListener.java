/*
 * Receives a PurchaseError, which pairs a billing exception with its product.
 */
package app.purchases;

public interface PurchaseErrorListener {
   void onPurchaseError(PurchaseError error);
}
