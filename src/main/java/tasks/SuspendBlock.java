package tasks;

import app.purchases.Product;
import app.purchases.ProductRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine block ProductRepository launches when a product becomes entitled (kind 9): it hands
 * the product to the repository's tracker.
 */
public final class SuspendBlock implements Function2 {
   public final ProductRepository repository;
   public final Product product;
   public final int kind;

   public SuspendBlock(ProductRepository repository, Product product, Object continuation, int kind) {
      this.repository = repository;
      this.product = product;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      this.repository.productsTracker.invoke(this.product);
      return Unit.INSTANCE;
   }
}
