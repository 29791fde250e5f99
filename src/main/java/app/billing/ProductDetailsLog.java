/*
 * Builds a log line for one ProductDetails when invoked. Kind 0 gives a map-entry style line keyed
 * by product ID, such as "productDetailsMap[<id>] = <title>: <name>"; any other kind appends the
 * object's own string form.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.functions.Function0;

public final class ProductDetailsLog implements Function0 {
    public final int kind;
    public final ProductDetails details;

    public ProductDetailsLog(ProductDetails productDetails, int i) {
        this.kind = i;
        this.details = productDetails;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                String productId = this.details.getProductId();
                String productString = this.details.getTitle() + ": " + this.details.getName();
                return "productDetailsMap[" + productId + "] = " + productString;
            }
            default: {
                return "productDetails: " + this.details;
            }
        }
    }
}
