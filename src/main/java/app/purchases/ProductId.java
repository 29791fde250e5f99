package app.purchases;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Wraps a product id string so it can serve as a map key compared by value.
 */
public final class ProductId {
   public final String value;

   public ProductId(String value) {
      this.value = value;
   }

   /**
    * The "com.mivenia." prefix is removed and the remainder is sliced at the first "."; used for
    * short log tags.
    */
   public static final String shortName(String productId) {
      String name = StringsKt.removePrefix(productId, "com.mivenia.");
      return StringsKt.substringAfter(name, ".", name);
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof ProductId) {
         String otherValue = ((ProductId)other).value;
         if (Intrinsics.areEqual(this.value, otherValue)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Matches equals, which compares only value.
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return this.value;
   }
}
