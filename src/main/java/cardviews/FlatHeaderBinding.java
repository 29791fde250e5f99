package cardviews;

import android.view.View;
import android.widget.TextView;

import binding.LayoutBinding;

/**
 * View binding of item_flat_header: the layout is one TextView, both the root and the text.
 */
public final class FlatHeaderBinding implements LayoutBinding {
    public final TextView root;
    public final TextView text;

    public FlatHeaderBinding(TextView root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
