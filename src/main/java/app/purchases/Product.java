/*
 * Holds one purchasable product: its ID, type, consumable flag, title and description resource
 * IDs, entitlements, price text, status, order ID and purchase time. mergeWith folds newer data
 * into a stored product field by field, and copy rebuilds a product with selected fields replaced.
 * equals, hashCode and toString all cover the same ten fields.
 */
package app.purchases;

import kotlin.collections.CollectionsKt;

import com.mivenia.milliways.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Product {
   public final String id;
   public final ProductType type;
   public final boolean isConsumable;
   /**
    * Title and description are nullable Integers, and the mask constructor fills them with string
    * resource IDs.
    */
   public final Integer title;
   public final Integer description;
   /**
    * copy rejects a null list, and mergeWith treats an empty list like a missing value and keeps
    * the old one.
    */
   public final List entitlements;
   public final String displayPrice;
   public final ProductStatus status;
   public final String orderId;
   public final Long purchaseTimeMs;

   public Product(String id, ProductType type, boolean isConsumable, Integer title, Integer description, List entitlements, String displayPrice, ProductStatus status, String orderId, Long purchaseTimeMs) {
      this.id = id;
      this.type = type;
      this.isConsumable = isConsumable;
      this.title = title;
      this.description = description;
      this.entitlements = entitlements;
      this.displayPrice = displayPrice;
      this.status = status;
      this.orderId = orderId;
      this.purchaseTimeMs = purchaseTimeMs;
   }

   // Bits 8 and 16 of the mask leave the title and the description unset.
   public Product(int defaultsMask, String id, boolean isConsumable) {
      // All other values are fixed: type IN_APP, no entitlements, status UNKNOWN, and no price,
      // order ID or purchase time. Example: mask 24 sets both bits, so title and description are
      // both null.
      this(id, ProductType.IN_APP, isConsumable, (defaultsMask & 8) != 0 ? null : R.string.automatip, (defaultsMask & 16) != 0 ? null : R.string.automatip_description, CollectionsKt.emptyList(), null, ProductStatus.UNKNOWN, null, null);
   }

   // Each set bit from 8 to 512 keeps the product's own value instead of the given one.
   public static Product copy(Product product, Integer title, Integer description, List entitlements, String displayPrice, ProductStatus status, String orderId, Long purchaseTimeMs, int mask) {
      // ID, type and consumable flag always come from product, so only the seven later fields can
      // be replaced.
      String id = product.id;
      ProductType type = product.type;
      boolean isConsumable = product.isConsumable;
      // Example: mask 72 (8 plus 64) keeps the old title and price and takes the other five given
      // values.
      if ((mask & 8) != 0) {
         title = product.title;
      }

      if ((mask & 16) != 0) {
         description = product.description;
      }

      if ((mask & 32) != 0) {
         entitlements = product.entitlements;
      }

      if ((mask & 64) != 0) {
         displayPrice = product.displayPrice;
      }

      if ((mask & 128) != 0) {
         status = product.status;
      }

      if ((mask & 256) != 0) {
         orderId = product.orderId;
      }

      if ((mask & 512) != 0) {
         purchaseTimeMs = product.purchaseTimeMs;
      }

      // These checks run after masking, so a null entitlements list or status fails only if it
      // would reach the new product; title, description, price, order ID and time may stay null.
      Intrinsics.checkNotNullParameter(id, "$v$c$core-purchases-ProductId$-id$0");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(entitlements, "entitlements");
      Intrinsics.checkNotNullParameter(status, "status");
      return new Product(id, type, isConsumable, title, description, entitlements, displayPrice, status, orderId, purchaseTimeMs);
   }

   /**
    * A value from other wins when present; a null value, or an empty entitlements list, falls back
    * to this product's value. ID, type and consumable flag come from this and never from other.
    */
   public final Product mergeWith(Product other) {
      ProductStatus otherStatus = other.status;
      Integer title = other.title;
      if (title == null) {
         title = this.title;
      }

      Integer description = other.description;
      if (description == null) {
         description = this.description;
      }

      List entitlements = other.entitlements;
      if (entitlements.isEmpty()) {
         entitlements = this.entitlements;
      }

      String displayPrice = other.displayPrice;
      if (displayPrice == null) {
         displayPrice = this.displayPrice;
      }

      // A known status is kept unless the other product reports an entitled one.
      ProductStatus status = otherStatus;
      // Traced: this PURCHASED with other ERROR stays PURCHASED; this PURCHASED with other
      // ELIGIBLE becomes ELIGIBLE; this NOT_PURCHASED with other ERROR becomes ERROR.
      if (!CollectionsKt.listOf(new ProductStatus[]{ProductStatus.UNKNOWN, ProductStatus.ERROR, ProductStatus.NOT_PURCHASED}).contains(this.status) && !CollectionsKt.listOf(new ProductStatus[]{ProductStatus.PURCHASED, ProductStatus.ELIGIBLE}).contains(otherStatus)) {
         status = this.status;
      }

      String orderId = other.orderId;
      if (orderId == null) {
         orderId = this.orderId;
      }

      Long purchaseTimeMs = other.purchaseTimeMs;
      if (purchaseTimeMs == null) {
         purchaseTimeMs = this.purchaseTimeMs;
      }

      // Mask 7 sets none of the keep bits from 8 to 512, so copy uses every merged value as given.
      return copy(this, title, description, entitlements, displayPrice, status, orderId, purchaseTimeMs, 7);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Product) {
            Product product = (Product)other;
            // All ten fields must match, as in hashCode, so two products that differ only in order
            // ID are unequal.
            if (Intrinsics.areEqual(this.id, product.id) && this.type == product.type && this.isConsumable == product.isConsumable && Intrinsics.areEqual(this.title, product.title) && Intrinsics.areEqual(this.description, product.description) && Intrinsics.areEqual(this.entitlements, product.entitlements) && Intrinsics.areEqual(this.displayPrice, product.displayPrice) && this.status == product.status && Intrinsics.areEqual(this.orderId, product.orderId) && Intrinsics.areEqual(this.purchaseTimeMs, product.purchaseTimeMs)) {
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
      // Folds the same ten fields in declaration order with multiplier 31 and counts a null as 0;
      // id, type, entitlements and status are dereferenced directly and must be non-null.
      int result = this.id.hashCode() * 31;
      result = (this.type.hashCode() + result) * 31;
      result = (Boolean.hashCode(this.isConsumable) + result) * 31;
      Integer title = this.title;
      result = (result + (title == null ? 0 : title.hashCode())) * 31;
      Integer description = this.description;
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      result = (this.entitlements.hashCode() + result) * 31;
      String displayPrice = this.displayPrice;
      result = (result + (displayPrice == null ? 0 : displayPrice.hashCode())) * 31;
      result = (this.status.hashCode() + result) * 31;
      String orderId = this.orderId;
      result = (result + (orderId == null ? 0 : orderId.hashCode())) * 31;
      Long purchaseTimeMs = this.purchaseTimeMs;
      return result + (purchaseTimeMs != null ? purchaseTimeMs.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Product(id=");
      builder.append(this.id);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", isConsumable=");
      builder.append(this.isConsumable);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", entitlements=");
      builder.append(this.entitlements);
      builder.append(", displayPrice=");
      builder.append(this.displayPrice);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", orderId=");
      builder.append(this.orderId);
      builder.append(", purchaseTimeMs=");
      builder.append(this.purchaseTimeMs);
      builder.append(")");
      return builder.toString();
   }
}
