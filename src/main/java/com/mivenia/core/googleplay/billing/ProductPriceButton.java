/*
 * Frame layout that inflates a purchase button and a status icon, then switches between them as
 * statuses arrive through setProductStatus. States that map to branches 1 and 2 show the price
 * text on a clickable purchase button. Branch 3 shows a red alert icon, and branches 4 and 5 show
 * a green-tinted check. The last status passed in is kept and returned by getProductStatus.
 */
package com.mivenia.core.googleplay.billing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivenia.milliways.R;

import unnamed.ProductState;
import unnamed.ProductStateSwitchMap;
import unnamed.ProductStatus;
import unnamed.PurchaseClickListener;
import unnamed.ResourceUtils;
import unnamed.ViewLookup;
import unnamed.ViewProductPriceButtonBinding;

/**
 * Handles the purchase button, any pending/loading states, and price information.
 */
public final class ProductPriceButton extends FrameLayout {
    /**
     * Passed to FrameLayout as defStyleAttr, so zero means no default style attribute is applied.
     */
    public static final int DEFAULT_STATUS = 0;

    /**
     * Holds the most recent value given to setProductStatus, including null.
     */
    public ProductStatus productStatus;
    public ViewProductPriceButtonBinding binding;

    public ProductPriceButton(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STATUS);

        // Inflated with attachToRoot false and then added with addView, so view is the inflated
        // root itself, which the lookups and the binding below expect.
        View view = LayoutInflater.from(context).inflate(R.layout.view_product_price_button, this, false);
        addView(view);
        // Tracks which required view is being looked up, to name it if it is missing.
        int missingId = R.id.product_purchase_button_purchase;
        // missingId is set before each lookup, so the throw below names the first view that is
        // absent.
        Button purchaseButton = (Button) ViewLookup.findChildViewById(view, R.id.product_purchase_button_purchase);
        if (purchaseButton != null) {
            missingId = R.id.product_purchase_button_status;
            ImageView statusView = (ImageView) ViewLookup.findChildViewById(view, R.id.product_purchase_button_status);
            if (statusView != null) {
                binding = new ViewProductPriceButtonBinding((FrameLayout) view, purchaseButton, statusView);
                return;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setProductStatus(ProductStatus productStatus) {
        this.productStatus = productStatus;
        ProductState state = productStatus != null ? productStatus.state : null;
        // A null status or null state gives -1, which matches no case, so the views keep their
        // previous look. Otherwise the state's ordinal indexes ProductStateSwitchMap.BRANCHES, and
        // any branch value other than 1 to 5 also leaves the views unchanged.
        int branch = state == null ? -1 : ProductStateSwitchMap.BRANCHES[state.ordinal()];
        switch (branch) {
            case 1, 2 -> {
                binding.productPurchaseButtonStatus.setVisibility(View.GONE);
                Button purchaseButton = (Button) binding.productPurchaseButtonPurchase;
                purchaseButton.setVisibility(View.VISIBLE);
                purchaseButton.setText(this.productStatus != null ? this.productStatus.priceText : null);
                // A new listener is attached on every status update and replaces the previous one.
                purchaseButton.setOnClickListener(new PurchaseClickListener(purchaseButton, this, 0));
            }
            case 3 -> {
                ((Button) binding.productPurchaseButtonPurchase).setVisibility(View.GONE);
                binding.productPurchaseButtonStatus.setVisibility(View.VISIBLE);

                Context context = binding.productPurchaseButtonStatus.getContext();
                // Clears a green tint left by the check icon, so the alert stays red.
                binding.productPurchaseButtonStatus.setImageTintList(null);
                binding.productPurchaseButtonStatus.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.alert_circle_red));
            }
            case 4, 5 -> {
                ((Button) binding.productPurchaseButtonPurchase).setVisibility(View.GONE);
                binding.productPurchaseButtonStatus.setVisibility(View.VISIBLE);

                Context context = binding.productPurchaseButtonStatus.getContext();
                // The tint is set again on every update because case 3 clears it; the check icon
                // is drawn in green_A700.
                binding.productPurchaseButtonStatus.setImageTintList(ResourceUtils.colorStateListOf(ResourceUtils.getColor(context, R.color.green_A700)));

                context = binding.productPurchaseButtonStatus.getContext();
                binding.productPurchaseButtonStatus.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.check_bold));
            }
        }
    }

    public ProductStatus getProductStatus() {
        return productStatus;
    }
}
