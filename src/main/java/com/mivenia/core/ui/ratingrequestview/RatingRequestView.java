/*
 * A card view that inflates its layout, binds positive, negative and dismiss buttons, and hides
 * itself through dismiss. The static fields wrap SharedPreferences values, and dismiss writes
 * false to the flag when it is asked to.
 */
package com.mivenia.core.ui.ratingrequestview;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivenia.milliways.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.ButtonListener;
import unnamed.RatingRequestState;
import unnamed.BooleanPref;
import unnamed.ClickListener;
import unnamed.LongPref;
import unnamed.ServiceLocator;
import unnamed.Classes;
import androidx.viewbinding.ViewBindings;

/**
 * A card asking the user to rate the app, with positive, negative and dismiss buttons. Dismissing
 * it can turn off further requests.
 */
public final class RatingRequestView extends LinearLayout {

  /**
   * Passed as the receiver when ratingRequestFlag is written.
   */
  public static final RatingRequestState delegateHost = new RatingRequestState();
  /**
   * These static fields are built at class load, each fetching SharedPreferences from
   * ServiceLocator. The locator must be able to supply it before the class is first used.
   */
  public static final BooleanPref ratingRequestFlag = new BooleanPref((SharedPreferences) ServiceLocator.getInstance().get(Classes.kotlinClassOf(SharedPreferences.class)));
  /**
   * The LongPref wrappers are keyed by name and default to 0 when the key is unset.
   */
  public static final LongPref shownAtMs = new LongPref((SharedPreferences) ServiceLocator.getInstance().get(Classes.kotlinClassOf(SharedPreferences.class)), "rating_request_shown_ms", 0L);
  public static final LongPref timesLaunched = new LongPref((SharedPreferences) ServiceLocator.getInstance().get(Classes.kotlinClassOf(SharedPreferences.class)), "times_launched", 0L);
  public static final LongPref firstLaunchMs = new LongPref((SharedPreferences) ServiceLocator.getInstance().get(Classes.kotlinClassOf(SharedPreferences.class)), "first_launch_ms", 0L);

  public RatingRequestView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    View rootView = LayoutInflater.from(context).inflate(R.layout.view_rating_request, this, false);
    addView(rootView);
    // Lookups run in the order dismiss, negative, positive. missingId follows them, so the error
    // names the first view that is absent.
    int missingId = R.id.rating_request_dismiss;
    View dismissButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rating_request_dismiss);
    if (dismissButton != null) {
      missingId = R.id.rating_request_negative;
      View negativeButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rating_request_negative);
      if (negativeButton != null) {
        missingId = R.id.rating_request_positive;
        View positiveButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rating_request_positive);
        if (positiveButton != null) {
          MaterialCardView card = (MaterialCardView) rootView;
          // The two ButtonListener constructors take the same arguments in opposite order. Keep
          // that order when changing either line.
          positiveButton.setOnClickListener(new ButtonListener(this, context));
          negativeButton.setOnClickListener(new ButtonListener(context, this));
          dismissButton.setOnClickListener(new ClickListener(this, 6));
          return;
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final void dismiss(boolean doNotShowAgain) {
    // GONE also frees the card's layout space, unlike INVISIBLE.
    setVisibility(View.GONE);
    if (doNotShowAgain) {
      // Only a dismissal that asks for no further requests writes the stored flag. Otherwise the
      // hide is not saved.
      ratingRequestFlag.setValue(delegateHost, RatingRequestState.properties[0], false);
    }
  }
}
