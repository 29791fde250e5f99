/*
 * Builds a table once, at class load, that maps each ProductStatus ordinal to a fixed branch
 * number from 1 to 5. The numbers follow the order UNKNOWN, NOT_PURCHASED, ERROR, PURCHASED,
 * ELIGIBLE, not the enum's declaration order.
 */
package app.purchases;

public abstract class StatusMapping {
   // Branch number of each status for switch statements.
   public static final int[] statusSwitchMap;

   static {
      // Example: ERROR has ordinal 1, so mapping[1] becomes 3; a slot that is never set stays 0.
      int[] mapping = new int[ProductStatus.values().length];
      // Each assignment is guarded, so a constant missing at run time leaves its slot at 0 instead
      // of failing class initialization.
      try {
         mapping[ProductStatus.UNKNOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ProductStatus.NOT_PURCHASED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ProductStatus.ERROR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ProductStatus.PURCHASED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ProductStatus.ELIGIBLE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      statusSwitchMap = mapping;
   }
}
