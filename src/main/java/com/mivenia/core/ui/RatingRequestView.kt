/*
 * A dismissible rating prompt whose positive, negative and dismiss buttons are wired to click
 * listener objects. Its preference-backed state lives in the companion, so all instances share one
 * set of values. dismiss hides the view and, when asked, clears the flag that allows the prompt
 * again.
 */
package com.mivenia.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mivenia.milliways.R
import unnamed.BooleanPreference
import unnamed.CoreServices
import unnamed.LongPreference
import unnamed.RatingClickListener
import unnamed.ViewClickListener
import unnamed.ViewRatingRequestBinding

class RatingRequestView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

  /**
   * The companion's delegates are bound to CoreServices.preferences() when the companion is first
   * initialized.
   */
  companion object {
    private var ratingRequestOkToShow by BooleanPreference(CoreServices.preferences(), "rating_request_ok_to_show", true)

    internal var ratingRequestShownMs by LongPreference(CoreServices.preferences(), "rating_request_shown_ms", 0)

    private var timesLaunched by LongPreference(CoreServices.preferences(), "times_launched", 0)

    private var firstLaunchMs by LongPreference(CoreServices.preferences(), "first_launch_ms", 0)
  }

  init {
    val rootView = LayoutInflater.from(context).inflate(R.layout.view_rating_request, this, false)
    addView(rootView)

    ViewRatingRequestBinding.bind(rootView).let {
      it.ratingRequestPositive.setOnClickListener(RatingClickListener(this, context))
      // Positive and negative pass the same two objects in opposite order, which selects different
      // RatingClickListener constructors.
      it.ratingRequestNegative.setOnClickListener(RatingClickListener(context, this))
      it.ratingRequestDismiss.setOnClickListener(ViewClickListener(this))
    }
  }

  fun dismiss(dontShowAgain: Boolean = false) {
    visibility = View.GONE
    // Only dismiss(true) persists anything; a plain dismiss() hides this view and leaves the
    // prompt eligible to show again.
    if (dontShowAgain) ratingRequestOkToShow = false
  }
}
