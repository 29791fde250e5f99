package app.billing;

import app.lambdas.DispatchLambda;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class PurchasesRefreshLog implements Function0 {
    public final boolean refreshed;
    public final ArrayList products;

    public PurchasesRefreshLog(ArrayList products, boolean refreshed) {
        this.refreshed = refreshed;
        this.products = products;
    }

    @Override
    public Object invoke() {

        // Example output: "allProductsRefreshed: true; " followed by the joined product entries.
        return "allProductsRefreshed: " + refreshed + "; " + n7.j_2.f0(products, null, null, null, new DispatchLambda(26), 31);
    }
}
