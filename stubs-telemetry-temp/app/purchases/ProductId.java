// TEMPORARY stand-in for src/main/java/app/purchases/ProductId.java (shortName, as written there).
package app.purchases;

public final class ProductId {
   public static final String shortName(String productId) {
      return kotlin.text.StringsKt.substringBefore(kotlin.text.StringsKt.removePrefix(productId, "com.mivenia."), ".", productId);
   }
}
