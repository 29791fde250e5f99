package app.billing;

import app.lambdas.DispatchLambda;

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
        return "allProductsRefreshed: " + refreshed + "; " + n7.j_2.f0(products, null, null, null, new DispatchLambda(26), 31);
    }
}
