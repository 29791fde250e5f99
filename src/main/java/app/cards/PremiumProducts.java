/*
 * Holds two fixed product lists built once when the class loads. One holds the premium unlock ID
 * alone; the other holds the premium product plus three tip products.
 */
package app.cards;

import app.purchases.Product;
import app.purchases.ProductId;

import java.util.List;

public abstract class PremiumProducts {
  public static final List PREMIUM_PRODUCTS;
  public static final List TIP_PRODUCTS;

  static {
    PREMIUM_PRODUCTS = kotlin.collections.CollectionsKt.listOf(new ProductId("com.mivenia.milliways.premium"));
    // The premium ID appears in both lists, and only the tip entries carry true as their boolean
    // flag.
    TIP_PRODUCTS = kotlin.collections.CollectionsKt.listOf(new Product[] {
                       new Product(992, "com.mivenia.milliways.premium", false),
                       new Product(1016, "com.mivenia.milliways.tip.coffee", true),
                       new Product(1016, "com.mivenia.milliways.tip.pizza", true),
                       new Product(1016, "com.mivenia.milliways.tip.meal", true)});
  }
}
