package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivenia.milliways.R;

/**
 * The views of preference_purchase: the list of products and the tips footer.
 */
public final class PreferencePurchaseBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView preferencePurchaseList;

    public PreferencePurchaseBinding(LinearLayout root, RecyclerView preferencePurchaseList) {
        this.root = root;
        this.preferencePurchaseList = preferencePurchaseList;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PreferencePurchaseBinding bind(View view) {
        return new PreferencePurchaseBinding((LinearLayout) view, ViewBindings.findChildViewById(view, R.id.preference_purchase_list));
    }
}
