package purchaseviews;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of view_product_price_button: the price (buy) button and the status icon.
 */
public final class ProductPriceButtonBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button purchaseButton;
    public final ImageView statusImage;

    public ProductPriceButtonBinding(FrameLayout root, Button purchaseButton, ImageView statusImage) {
        this.root = root;
        this.purchaseButton = purchaseButton;
        this.statusImage = statusImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
