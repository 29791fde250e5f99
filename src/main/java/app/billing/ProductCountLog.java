/*
 * Builds a product-count log line when invoked: kind 0 labels the list size "InApp: " and any
 * other kind "Subscription: ", so a three-item list with kind 1 gives "Subscription: 3".
 */
package app.billing;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ProductCountLog implements Function0 {
    public final int kind;
    public final ArrayList list;

    public ProductCountLog(ArrayList list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public Object invoke() {
        String name;
        int size;
        switch (kind) {
            case 0: {
                name = "InApp: ";
                size = this.list.size();
                break;
            }
            default:
                name = "Subscription: ";
                size = this.list.size();
                break;
        }

        return name + size;
    }
}
