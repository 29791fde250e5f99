/*
 * Preference row offering three tip products (coffee, pizza and meal), each identified by an
 * in-app product id read from required XML attributes. When the row is bound, p checks that six
 * named child views exist and builds a binding that holds the three labels. It then wires each
 * label to its id through bindPurchaseButton, which subscribes the label to that product's status
 * from the ProductRepository and sets a PurchaseClickListener. A missing id or a missing view
 * throws before any label is wired.
 */
package com.mivenia.core.googleplay.billing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.Preference;

import com.google.android.material.card.MaterialCardView;

import unnamed.KotlinClasses;
import unnamed.PreferenceItemHolder;
import unnamed.PreferenceTipBinding;
import unnamed.ProductRepository;
import unnamed.ProductStatusCallback;
import unnamed.PurchaseClickListener;
import unnamed.ResourceUtils;
import unnamed.ServiceLocator;
import unnamed.ViewLookup;

public final class TipPreference extends Preference {

    public PreferenceTipBinding binding;
    /**
     * All three ids are required: the constructor throws IllegalStateException if any of them is
     * absent.
     */
    public String coffeeIapId;
    public String pizzaIapId;
    public String mealIapId;

    public TipPreference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.preferenceStyle);
    }

    public TipPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TipPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        H = com.mivenia.milliways.R.layout.preference_tip;
        z();

        // The default style attribute and resource are passed as well, so the ids may come from a
        // theme style as well as from the XML element itself.
        TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceUtils.TIP_PREFERENCE_ATTRS, defStyleAttr, defStyleRes);
        // Indices refer to positions in ResourceUtils.TIP_PREFERENCE_ATTRS: 0 is read as coffee, 2
        // as pizza and 1 as meal.
        coffeeIapId = attributes.getString(0);
        if (coffeeIapId == null) throw new IllegalStateException("Missing coffeeIapId");
        pizzaIapId = attributes.getString(2);
        if (pizzaIapId == null) throw new IllegalStateException("Missing pizzaIapId");
        mealIapId = attributes.getString(1);
        if (mealIapId == null) throw new IllegalStateException("Missing mealIapId");
        // Recycled only after all three reads, since the pooled TypedArray must not be used
        // afterwards.
        attributes.recycle();
    }

    /** Subscribes the label to the product's status and sets its click handler. */
    public void bindPurchaseButton(TextView button, String iapId) {
        ((ProductRepository) ServiceLocator.instance().get(KotlinClasses.of(ProductRepository.class)))
                .productStatus(iapId).subscribe(new ProductStatusCallback(button, 3));

        // Each bind calls subscribe again for this id, and the click listener replaces any earlier
        // one on the label; a click goes through PurchaseClickListener with this product id.
        button.setOnClickListener(new PurchaseClickListener(button, iapId, 1));
    }

    @Override public void p(PreferenceItemHolder holder) {
        View itemView = holder.itemView;
        // Tracks which required view is being looked up, to name it if it is missing.
        int missingId = com.mivenia.milliways.R.id.tip_coffee_card;
        // The cards, subtitle and title are only checked for presence; missingId is advanced
        // before each lookup so the throw names the first absent view.
        if ((MaterialCardView) ViewLookup.findChildViewById(itemView, com.mivenia.milliways.R.id.tip_coffee_card) != null) {
            missingId = com.mivenia.milliways.R.id.tip_coffee_label;
            TextView coffeeLabel = (TextView) ViewLookup.findChildViewById(itemView, com.mivenia.milliways.R.id.tip_coffee_label);
            if (coffeeLabel != null) {
                missingId = com.mivenia.milliways.R.id.tip_meal_card;
                if ((MaterialCardView) ViewLookup.findChildViewById(itemView, com.mivenia.milliways.R.id.tip_meal_card) != null) {
                    missingId = com.mivenia.milliways.R.id.tip_meal_label;
                    TextView mealLabel = (TextView) ViewLookup.findChildViewById(itemView, com.mivenia.milliways.R.id.tip_meal_label);
                    if (mealLabel != null) {
                        missingId = com.mivenia.milliways.R.id.tip_pizza_card;
                        if ((MaterialCardView) ViewLookup.findChildViewById(itemView, com.mivenia.milliways.R.id.tip_pizza_card) != null) {
                            missingId = com.mivenia.milliways.R.id.tip_pizza_label;
                            TextView pizzaLabel = (TextView) ViewLookup.findChildViewById(itemView, com.mivenia.milliways.R.id.tip_pizza_label);
                            if (pizzaLabel != null) {
                                missingId = com.mivenia.milliways.R.id.tip_subtitle;
                                if ((TextView) ViewLookup.findChildViewById(itemView, com.mivenia.milliways.R.id.tip_subtitle) != null) {
                                    missingId = com.mivenia.milliways.R.id.tip_title;
                                    if ((TextView) ViewLookup.findChildViewById(itemView, com.mivenia.milliways.R.id.tip_title) != null) {
                                        // Built only after all six views are found; the root is
                                        // cast to ConstraintLayout, so a layout with another root
                                        // type throws ClassCastException. Each of the three labels
                                        // is then bound to its own product id.
                                        binding = new PreferenceTipBinding((ConstraintLayout) itemView, coffeeLabel, mealLabel, pizzaLabel);
                                        bindPurchaseButton(coffeeLabel, coffeeIapId);
                                        bindPurchaseButton(binding.tipPizzaLabel, pizzaIapId);
                                        bindPurchaseButton(binding.tipMealLabel, mealIapId);
                                        // Returning skips the throw below, which is reached only
                                        // when a lookup returned null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/entry form of the first missing view for the
        // message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
