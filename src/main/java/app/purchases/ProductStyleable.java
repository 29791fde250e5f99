/*
 * Holds the attribute ID array of the PurchasePreference styleable.
 */
package app.purchases;

public abstract class ProductStyleable {
   public static final int[] attributeIds = com.mivenia.milliways.R.styleable.PurchasePreference;
}
