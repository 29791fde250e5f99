/*
 * Holds coroutine state for InstanceInfo.refreshProducts. On resume it stores the result, sets the
 * sign bit of resultFlags, and calls refreshProducts again, passing this object as the
 * continuation.
 */
package app.purchases;

import continuations.ContinuationBase;

import java.util.Iterator;

public final class PurchaseContinuation extends ContinuationBase {
   public String productId;
   public Iterator productIterator;
   public int label;
   public Object result;
   public int resultFlags;
   public final InstanceInfo owner;

   public PurchaseContinuation(InstanceInfo owner, ContinuationBase continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.refreshProducts(null, this);
   }
}
