package items;

import android.view.View;

import binding.ItemBinding;

/**
 * A row of a SectionAdapter list: its layout, the binding made from the inflated layout, and how
 * the row fills that binding.
 */
public abstract class BindingItem {
    public abstract int getLayoutId();

    public abstract ItemBinding createViewBinding(View view);

    public abstract void bind(ItemBinding binding);
}
