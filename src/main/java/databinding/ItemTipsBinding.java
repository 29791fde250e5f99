package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of item_tips that TipsItem fills: the three tip labels.
 */
public final class ItemTipsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tipCoffeeLabel;
    public final TextView tipMealLabel;
    public final TextView tipPizzaLabel;

    public ItemTipsBinding(ConstraintLayout root, TextView tipCoffeeLabel, TextView tipMealLabel, TextView tipPizzaLabel) {
        this.root = root;
        this.tipCoffeeLabel = tipCoffeeLabel;
        this.tipMealLabel = tipMealLabel;
        this.tipPizzaLabel = tipPizzaLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
