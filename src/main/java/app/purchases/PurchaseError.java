/*
 * Pairs a Google Play billing exception with the product it concerns. Equality and hashing use
 * both fields, and both must be non-null because equals and hashCode dereference them directly.
 */
package app.purchases;

import core.googleplay.billing.GooglePlayException;

public final class PurchaseError {
   public final GooglePlayException exception;
   public final Product product;

   public PurchaseError(GooglePlayException exception, Product product) {
      this.exception = exception;
      this.product = product;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PurchaseError) {
            PurchaseError error = (PurchaseError)other;
            if (this.exception.equals(error.exception) && this.product.equals(error.product)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Example: a product hash of 5 and an exception hash of 2 give 5 + 2 * 31 = 67.
      return this.product.hashCode() + this.exception.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "PurchaseError(exception=" + this.exception + ", product=" + this.product + ")";
   }
}
