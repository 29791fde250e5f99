package app.purchases;

/**
 * Attribute id array for the product styleable.
 */
public abstract class ProductStyleable {
   public static final int[] ProductStyleable = new int[]{2130968825, 2130969531, 2130969662, 2130969795};
}
