// TEMPORARY stand-in for src/main/java/androidx/lifecycle/r0_2.java (case 15, the per-product feedback section).
package androidx.lifecycle;

import app.purchases.Product;

public final class r0_2 implements z7.a_2 {
    public final int c;
    public final Object d;

    public r0_2(int caseId, Object payload) {
        this.c = caseId;
        this.d = payload;
    }

    @Override
    public final Object a() {
        final Product product = (Product) d;
        final Long purchaseTimeMs = product.purchaseTimeMs;
        return product.orderId + " (" + (purchaseTimeMs != null ? okhttp3.internal.platform.k_2.W(purchaseTimeMs.longValue()) : null) + ")";
    }
}
