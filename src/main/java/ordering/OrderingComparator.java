/*
 * Compares objects through Comparable, in natural or reversed order, with two shared instances for
 * both orders.
 */
package ordering;

import java.util.Comparator;

// Order 0 compares in natural order; any other order compares in reverse.
public final class OrderingComparator implements Comparator<Object> {
   public static final OrderingComparator NATURAL_ORDER = new OrderingComparator(0);
   public static final OrderingComparator REVERSE_ORDER = new OrderingComparator(1);
   public final int order;

   public OrderingComparator(int order) {
      this.order = order;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.order) {
         case 0:
            // Both arguments must implement Comparable, otherwise a ClassCastException is thrown.
            return ((Comparable)first).compareTo((Comparable)second);
         default:
            // Swapping the arguments reverses the order: compare(1, 2) is negative for order 0 and
            // positive here.
            return ((Comparable)second).compareTo(first);
      }
   }

   @Override
   public final Comparator<Object> reversed() {
      switch(this.order) {
         case 0:
            return REVERSE_ORDER;
         default:
            return NATURAL_ORDER;
      }
   }
}
