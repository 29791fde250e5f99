package items;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A row of the purchase preference's list, under the member names its items use: getLayoutId and createViewBinding
 * are BindableItem's getLayout and createBinding.
 */
public abstract class BindingItem extends BindableItem {
    public abstract int getLayoutId();

    public abstract ViewBinding createViewBinding(View view);

    @Override
    public final int getLayout() {
        return getLayoutId();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        return createViewBinding(view);
    }
}
