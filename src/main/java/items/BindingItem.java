package items;

import android.view.View;

import binding.ItemBinding;
import binding.LayoutBinding;

/**
 * A row of the purchase preference's list, under the member names its items use: getLayoutId, createViewBinding and
 * bind(ItemBinding) are BindableItem's getLayout, createBinding and bind.
 */
public abstract class BindingItem extends BindableItem {
    public abstract int getLayoutId();

    public abstract ItemBinding createViewBinding(View view);

    public abstract void bind(ItemBinding binding);

    @Override
    public final int getLayout() {
        return getLayoutId();
    }

    @Override
    public final LayoutBinding createBinding(View view) {
        return createViewBinding(view);
    }

    @Override
    public final void bind(LayoutBinding binding) {
        bind((ItemBinding) binding);
    }
}
