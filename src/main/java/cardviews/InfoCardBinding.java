package cardviews;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_info_card, made by info.cards.InfoCardItem.initializeViewBinding.
 */
public final class InfoCardBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout actions;
    public final FrameLayout customView;
    public final ImageView dismiss;
    public final TextView message;
    public final LinearLayout tips;
    public final TextView title;

    public InfoCardBinding(FrameLayout root, LinearLayout actions, FrameLayout customView, ImageView dismiss, TextView message, LinearLayout tips, TextView title) {
        this.root = root;
        this.actions = actions;
        this.customView = customView;
        this.dismiss = dismiss;
        this.message = message;
        this.tips = tips;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
