/*
 * Builds log lines about one Purchase when invoked, each starting with "<label> --> productId:
 * <productId>". Kind 0 adds the purchase state and every other kind adds the purchase token.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import kotlin.jvm.functions.Function0;

public final class PurchaseLog implements Function0 {

    /**
     * 0 selects the state message; any other value the token message.
     */
    public final int kind;
    public final String label;
    public final String productId;
    public final Purchase purchase;

    public PurchaseLog(String str, String str2, Purchase purchase, int i) {
        this.kind = i;
        this.label = str;
        this.productId = str2;
        this.purchase = purchase;
    }

    @Override
    public Object invoke() {
        String state;
        switch (this.kind) {
            case 0: {
                // Billing library states: 1 is PURCHASED and 2 is PENDING; 0, the unspecified
                // state, and any other value print UNKNOWN.
                switch (this.purchase.getPurchaseState()) {
                    case 1:
                        state = "PURCHASED";
                        break;
                    case 2:
                        state = "PENDING";
                        break;
                    default:
                        state = "UNKNOWN";
                        break;
                }
                return this.label + " --> productId: " + this.productId + ", state: " + state;
            }
            case 1: {
                String purchaseToken = this.purchase.getPurchaseToken();
                return this.label + " --> productId: " + this.productId + "; purchaseToken: " + purchaseToken;
            }
        }
        // Kinds other than 0 and 1 repeat the kind-1 token message.
        String purchaseToken = this.purchase.getPurchaseToken();
        return this.label + " --> productId: " + this.productId + "; purchaseToken: " + purchaseToken;
    }
}
