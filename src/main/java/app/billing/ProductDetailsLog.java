package app.billing;

public final class ProductDetailsLog implements z7.a_2 {
    public final int kind;
    public final m3.i details;

    public ProductDetailsLog(m3.i productDetails, int i) {
        this.kind = i;
        this.details = productDetails;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 0: {
                String productId = this.details.c;
                // Builds text like "productDetailsMap[id] = e: f" from the detail fields.
                String productString = this.details.e + ": " + this.details.f;
                return "productDetailsMap[" + productId + "] = " + productString;
            }
            default: {
                return "productDetails: " + this.details;
            }
        }
    }
}
