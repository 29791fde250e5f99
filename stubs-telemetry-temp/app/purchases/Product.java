// TEMPORARY stand-in for src/main/java/app/purchases/Product.java (the fields telemetry reads).
package app.purchases;

public final class Product {
   public String id;
   public String orderId;
   public Long purchaseTimeMs;
}
