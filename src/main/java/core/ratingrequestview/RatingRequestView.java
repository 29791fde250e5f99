/*
 * Builds a rating prompt: a LinearLayout that inflates a layout with dismiss, negative and
 * positive image buttons, and throws a NullPointerException naming the first button that is
 * missing. The positive button gets a RatingActionListener with this view, the context and code 0,
 * and the negative one gets the same with code 1. The dismiss button gets an IndexedClickListener
 * built from index 6 and this view.
 */
package core.ratingrequestview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivenia.milliways.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.BindingViews;
import unnamed.IndexedClickListener;
import unnamed.RatingActionListener;

public final class RatingRequestView extends LinearLayout {
    public RatingRequestView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.view_rating_request, this, false);
        addView(viewInflate);
        // i is advanced before each lookup, so the thrown message names the view that was not
        // found.
        int i = R.id.rating_request_dismiss;
        ImageView imageView = (ImageView) BindingViews.findChildViewById(viewInflate, R.id.rating_request_dismiss);
        if (imageView != null) {
            i = R.id.rating_request_negative;
            ImageView imageView2 = (ImageView) BindingViews.findChildViewById(viewInflate, R.id.rating_request_negative);
            if (imageView2 != null) {
                i = R.id.rating_request_positive;
                ImageView imageView3 = (ImageView) BindingViews.findChildViewById(viewInflate, R.id.rating_request_positive);
                if (imageView3 != null) {
                    // The inflated root must be the card.
                    final MaterialCardView materialCardView = (MaterialCardView) viewInflate;
                    imageView3.setOnClickListener(new RatingActionListener(this, context, 0));
                    imageView2.setOnClickListener(new RatingActionListener(this, context, 1));
                    imageView.setOnClickListener(new IndexedClickListener(6, this));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_STYLE = 0;
}
