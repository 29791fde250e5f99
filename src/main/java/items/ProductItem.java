package items;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.purchases.Purchases;
import app.purchases.Product;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import com.mivenia.milliways.R;
import com.mivenia.milliways.databinding.ItemProductBinding;

import kotlin.jvm.internal.Reflection;

import servicelocator.ServiceLocator;
import androidx.lifecycle.MutableLiveData;

/**
 * A row of the purchase preference: the product's title and description, and its price button
 * (price, status, buy), kept up to date from the purchases facade while the owner lives.
 */
public final class ProductItem extends BindableItem {
    public final LifecycleOwner lifecycleOwner;
    public final String productId;

    public ProductItem(LifecycleOwner lifecycleOwner, String productId) {
        this.lifecycleOwner = lifecycleOwner;
        this.productId = productId;
    }

    @Override
    public int getLayout() {
        return R.layout.item_product;
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        return ItemProductBinding.bind(view);
    }

    @Override
    public void bind(ViewBinding binding) {
        ItemProductBinding productBinding = (ItemProductBinding) binding;
        Purchases purchases = (Purchases) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(Purchases.class));
        MutableLiveData liveData = purchases.products.getProductLiveData(this.productId);
        // A rebind replaces the earlier bind's observer, so only the views shown now follow the product.
        liveData.removeObservers(this.lifecycleOwner);
        liveData.observe(this.lifecycleOwner, value -> {
            Product product = (Product) value;
            productBinding.productTitle.setText(product.title != null ? productBinding.root.getContext().getString(product.title) : product.id);
            productBinding.productDescription.setText(product.description != null ? productBinding.root.getContext().getString(product.description) : null);
            productBinding.productPriceButton.setProduct(product);
        });
    }
}
