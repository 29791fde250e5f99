/*
 * Tracks a fixed set of products by ID. For each product it keeps the current Product and a
 * MutableLiveData, plus one LiveData that carries the whole map. Every update goes through
 * updateProduct: the incoming data is merged into the stored product, then both LiveData values
 * are posted. When the incoming status differs from the stored one and is entitled, a coroutine is
 * launched on the main dispatcher. Iterating the repository yields the stored products.
 */
package app.purchases;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import tasks.SuspendBlock;

import core.telemetry.TelemetryHolder;

public final class ProductRepository implements Iterable, KMappedMarker {
   public final MutableLiveData allProductsLiveData;
   /**
    * Keyed by ProductId, whose equality compares the wrapped string, so a newly built ProductId
    * finds an existing entry.
    */
   public final LinkedHashMap productsLiveDataMap;
   public final LinkedHashMap productsMap;
   public final Function1 productsTracker;

   /**
    * Each tracked product gets its map entry and LiveData before updateProduct runs, because
    * updateProduct needs both; a later update for an ID not given here is logged and dropped.
    */
   public ProductRepository(Collection productsToTrack, Function1 productsTracker) {
      super();
      Intrinsics.checkNotNullParameter(productsToTrack, "productsToTrack");
      this.productsTracker = productsTracker;
      this.productsMap = new LinkedHashMap();
      this.productsLiveDataMap = new LinkedHashMap();
      this.allProductsLiveData = new MutableLiveData();
      Iterator iterator = productsToTrack.iterator();

      while(iterator.hasNext()) {
         Product product = (Product)iterator.next();
         this.productsMap.put(new ProductId(product.id), product);
         this.productsLiveDataMap.put(new ProductId(product.id), new MutableLiveData());
         // The stored product is the incoming one here, so the merge keeps it unchanged, no status
         // change is seen, and only the initial LiveData values are posted.
         this.updateProduct("Products.init", product);
      }

   }

   /**
    * A missing ID is logged through telemetry together with the key set; product is then null and
    * checkNotNull still throws, so callers get either the product or an exception.
    */
   public final Product getProduct(String productId) {
      LinkedHashMap productsMap = this.productsMap;
      Intrinsics.checkNotNullParameter(productId, "$v$c$core-purchases-ProductId$-productId$0");
      Product product;
      try {
         if (!productsMap.keySet().contains(new ProductId(productId))) {
            String message = productId + " !in productsMap: " + productsMap.keySet();
            throw new IllegalStateException(message.toString());
         }

         product = (Product)productsMap.get(new ProductId(productId));
      } catch (Throwable error) {
         TelemetryHolder.getInstance().logError("Products", "get", error, false, null);
         if (error instanceof UninitializedPropertyAccessException) {
            throw error;
         }

         product = null;
      }

      Intrinsics.checkNotNull(product);
      return product;
   }

   /**
    * Uses the same lookup and failure path as getProduct, but for the per-product LiveData.
    */
   public final MutableLiveData getProductLiveData(String productId) {
      LinkedHashMap productsLiveDataMap = this.productsLiveDataMap;
      Intrinsics.checkNotNullParameter(productId, "$v$c$core-purchases-ProductId$-productId$0");
      MutableLiveData liveData;
      try {
         if (!productsLiveDataMap.keySet().contains(new ProductId(productId))) {
            String message = productId + " !in productsLiveDataMap: " + this.productsMap.keySet();
            throw new IllegalStateException(message.toString());
         }

         liveData = (MutableLiveData)productsLiveDataMap.get(new ProductId(productId));
      } catch (Throwable error) {
         TelemetryHolder.getInstance().logError("Products", "getLiveData", error, false, null);
         if (error instanceof UninitializedPropertyAccessException) {
            throw error;
         }

         liveData = null;
      }

      Intrinsics.checkNotNull(liveData);
      return liveData;
   }

   public final void updateProduct(String prefix, Product product) {
      LinkedHashMap productsMap = this.productsMap;
      TelemetryHolder.getInstance().logVerbose("Products", "update", () -> prefix + " --> " + product);
      String id = product.id;
      String shortName = ProductId.shortName(id);
      ProductStatus status = product.status;
      String errorTag = "update: " + shortName + ": " + status;

      try {
         Object existing = productsMap.get(new ProductId(id));
         Intrinsics.checkNotNull(existing);
         // This compares the incoming status with the stored one before the merge, not with the
         // merged result: stored NOT_PURCHASED with incoming PURCHASED leads to the launch, while
         // stored PURCHASED with incoming ERROR does not.
         boolean statusChanged = status != ((Product)existing).status;
         ProductId key = new ProductId(id);
         Object current = productsMap.get(new ProductId(id));
         Intrinsics.checkNotNull(current);
         // The map keeps the merged product, so fields missing from the update keep their stored
         // values.
         productsMap.put(key, ((Product)current).mergeWith(product));
         Object liveData = this.productsLiveDataMap.get(new ProductId(id));
         Intrinsics.checkNotNull(liveData);
         ((MutableLiveData)liveData).postValue(productsMap.get(new ProductId(id)));
         MutableLiveData allProducts = this.allProductsLiveData;
         Intrinsics.checkNotNullParameter(allProducts, "<this>");
         // Posts the map object itself; postValue hands it to the main thread later.
         allProducts.postValue(productsMap);
         if (statusChanged && status.isEntitled()) {
            // The block receives this repository and the incoming product, not the merged one.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(this, product, null, 9));
            return;
         }
      } catch (Throwable error) {
         // Any failure above, including an ID absent from productsMap, is logged with the short
         // name and incoming status and then swallowed; only UninitializedPropertyAccessException
         // is rethrown.
         if (errorTag != null) {
            TelemetryHolder.getInstance().logError("Products", errorTag, error, false, null);
         }

         if (error instanceof UninitializedPropertyAccessException) {
            throw error;
         }
      }

   }

   @Override
   public Iterator iterator() {
      // Yields the stored products in the order they were first tracked.
      return this.productsMap.values().iterator();
   }
}
