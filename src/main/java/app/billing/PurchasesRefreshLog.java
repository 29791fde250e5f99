/*
 * Builds a log line when invoked: whether all products were refreshed, then the products joined
 * with ", ", each rendered by DispatchLambda(26). The limit of -1 means the list is never cut
 * short with "...".
 */
package app.billing;

import app.lambdas.DispatchLambda;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class PurchasesRefreshLog implements Function0 {
    public final boolean refreshed;
    public final ArrayList products;

    public PurchasesRefreshLog(ArrayList products, boolean refreshed) {
        this.refreshed = refreshed;
        this.products = products;
    }

    @Override
    public Object invoke() {

        return "allProductsRefreshed: " + refreshed + "; " + CollectionsKt.joinToString(products, ", ", "", "", -1, "...", new DispatchLambda(26));
    }
}
