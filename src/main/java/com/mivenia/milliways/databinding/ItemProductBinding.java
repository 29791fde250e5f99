package com.mivenia.milliways.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.mivenia.milliways.R;

import core.purchases.ProductPriceButton;

/**
 * The views of item_product.
 */
public final class ItemProductBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView productTitle;
    public final TextView productDescription;
    public final ProductPriceButton productPriceButton;

    public ItemProductBinding(LinearLayout root, TextView productTitle, TextView productDescription, ProductPriceButton productPriceButton) {
        this.root = root;
        this.productTitle = productTitle;
        this.productDescription = productDescription;
        this.productPriceButton = productPriceButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemProductBinding bind(View view) {
        return new ItemProductBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.product_title),
                ViewBindings.findChildViewById(view, R.id.product_description),
                ViewBindings.findChildViewById(view, R.id.product_price_button));
    }
}
