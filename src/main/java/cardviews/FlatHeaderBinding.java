package cardviews;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_flat_header: the layout is one TextView, both the root and the text.
 */
public final class FlatHeaderBinding implements ViewBinding {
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
