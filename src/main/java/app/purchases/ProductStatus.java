/*
 * Lists the purchase states of a product; isEntitled is true only for PURCHASED and ELIGIBLE.
 */
package app.purchases;

public enum ProductStatus {
   UNKNOWN,
   ERROR,
   NOT_PURCHASED,
   PURCHASED,
   ELIGIBLE;

   public final boolean isEntitled() {
      boolean entitled;
      if (this != PURCHASED && this != ELIGIBLE) {
         entitled = false;
      } else {
         entitled = true;
      }

      return entitled;
   }
}
