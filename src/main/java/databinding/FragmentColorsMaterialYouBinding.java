package databinding;

import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_colors_material_you, made by app.debug.ColorsBindingFunction.
 */
public final class FragmentColorsMaterialYouBinding implements ViewBinding {
    public final ScrollView rootView;
    public final GridLayout colorsMaterialYouContainer;

    public FragmentColorsMaterialYouBinding(ScrollView rootView, GridLayout colorsMaterialYouContainer) {
        this.rootView = rootView;
        this.colorsMaterialYouContainer = colorsMaterialYouContainer;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
