/*
 * Preference row for one purchasable product. The constructor reads a required SKU plus an
 * optional animation resource and a repeat flag from XML attributes. When the row is bound, p
 * looks up five child views, builds a binding from them, subscribes a ProductStatusCallback to
 * that SKU's status from the ProductRepository, and sets up the Lottie animation if one was given.
 * A missing SKU or a missing child view throws instead of leaving the row partly set up.
 */
package com.mivenia.core.googleplay.billing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.Preference;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import unnamed.KotlinClasses;
import unnamed.PreferenceBillingBinding;
import unnamed.PreferenceItemHolder;
import unnamed.ProductRepository;
import unnamed.ProductStatusCallback;
import unnamed.ResourceUtils;
import unnamed.ServiceLocator;
import unnamed.ViewLookup;

public final class BillingPreference extends Preference {

    /**
     * Assigned by p once all five required views have been found.
     */
    public PreferenceBillingBinding binding;
    public String sku;
    /**
     * Zero means no animation, because getResourceId returns the default 0 when the attribute is
     * absent.
     */
    public int animationResId;
    public boolean repeatAnimation;

    public BillingPreference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.preferenceStyle);
    }

    public BillingPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BillingPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        H = com.mivenia.milliways.R.layout.preference_billing;
        z();

        // Indices 2, 1 and 0 read the SKU, animation and repeat flag by position in
        // ResourceUtils.BILLING_PREFERENCE_ATTRS, so they depend on that array's order.
        TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceUtils.BILLING_PREFERENCE_ATTRS);
        sku = attributes.getString(2);
        // The SKU is mandatory: inflating this preference without it fails here, so p never
        // subscribes with a null id.
        if (sku == null) throw new IllegalStateException("Missing SKU");
        animationResId = attributes.getResourceId(1, 0);
        repeatAnimation = attributes.getBoolean(0, false);
        // Recycled only after every attribute has been read, since a TypedArray is a pooled object
        // that must not be used after recycling.
        attributes.recycle();
    }

    @Override public void p(PreferenceItemHolder holder) {
        super.p(holder);

        View itemView = holder.itemView;
        // Tracks which required view is being looked up, to name it if it is missing.
        int missingId = com.mivenia.milliways.R.id.preference_billing_animation;
        // Lookups are nested, and missingId is advanced before each one, so a null at any depth
        // falls through to the throw naming exactly that view.
        LottieAnimationView animationView = (LottieAnimationView) ViewLookup.findChildViewById(itemView,
                com.mivenia.milliways.R.id.preference_billing_animation);
        if (animationView != null) {
            missingId = com.mivenia.milliways.R.id.preference_billing_description;
            TextView descriptionView = (TextView) ViewLookup.findChildViewById(itemView,
                    com.mivenia.milliways.R.id.preference_billing_description);
            if (descriptionView != null) {
                missingId = com.mivenia.milliways.R.id.preference_billing_entitlements;
                TextView entitlementsView = (TextView) ViewLookup.findChildViewById(itemView,
                        com.mivenia.milliways.R.id.preference_billing_entitlements);
                if (entitlementsView != null) {
                    missingId = com.mivenia.milliways.R.id.preference_billing_price;
                    ProductPriceButton priceButton = (ProductPriceButton) ViewLookup.findChildViewById(itemView,
                            com.mivenia.milliways.R.id.preference_billing_price);
                    if (priceButton != null) {
                        missingId = com.mivenia.milliways.R.id.preference_billing_title;
                        TextView titleView = (TextView) ViewLookup.findChildViewById(itemView,
                                com.mivenia.milliways.R.id.preference_billing_title);
                        if (titleView != null) {
                            // Built only when all five views exist; the item root is cast to
                            // ConstraintLayout, so a layout with a different root type throws
                            // ClassCastException.
                            binding = new PreferenceBillingBinding((ConstraintLayout) itemView, animationView,
                                    descriptionView, entitlementsView, priceButton, titleView);

                            // Load and subscribe to states of the given Product.
                            ((ProductRepository) ServiceLocator.instance().get(KotlinClasses.of(ProductRepository.class)))
                                    .productStatus(sku).subscribe(new ProductStatusCallback(this, 2));

                            // If an animation is available, show and load it.
                            if (animationResId != 0) {
                                // Only reached when an animation resource was given; otherwise the
                                // animation view keeps whatever visibility the layout assigns it.
                                LottieAnimationView lottieAnimationView = binding.preferenceBillingAnimation;
                                lottieAnimationView.setVisibility(View.VISIBLE);
                                lottieAnimationView.setAnimation(animationResId);
                                // Playback starts on a tap, not when the row is bound.
                                lottieAnimationView.setOnClickListener(animationView1 -> lottieAnimationView.playAnimation());
                                // INFINITE loops the animation until stopped, while 0 plays it
                                // once per tap.
                                lottieAnimationView.setRepeatCount(repeatAnimation ? LottieDrawable.INFINITE : 0);
                            }
                            // Returning here skips the throw below, which is reached only when
                            // some lookup returned null.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/entry form, so the message names the missing
        // view precisely.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public String toString() {
        return "BillingPreference";
    }
}
