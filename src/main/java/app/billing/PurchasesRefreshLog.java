package app.billing;

import app.purchases.Product;
import app.purchases.ProductId;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class PurchasesRefreshLog implements z7.a_2 {
    public final boolean refreshed;
    public final ArrayList products;

    public PurchasesRefreshLog(ArrayList products, boolean refreshed) {
        this.refreshed = refreshed;
        this.products = products;
    }

    @Override
    public Object a() {

        // Example output: "allProductsRefreshed: true; " followed by the joined product entries.
        return "allProductsRefreshed: " + refreshed + "; " + CollectionsKt.joinToString(products, ", ", "", "", -1, "...", product -> ProductId.shortName(((Product) product).id) + ": " + ((Product) product).status);
    }
}
