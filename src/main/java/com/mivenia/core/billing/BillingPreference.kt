/*
 * Shows an inline offer for one in-app product inside a preference screen. Construction reads the
 * product id and optional animation settings from XML attributes. Each bind wraps the row view in
 * a binding and subscribes the price button to the billing service's product info for that id.
 * When an animation resource was given, the bind also reveals and configures the animation view.
 */
package com.mivenia.core.billing

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.airbnb.lottie.LottieDrawable
import com.mivenia.milliways.R
import unnamed.AppServices
import unnamed.PreferenceBillingBinding
import unnamed.Styleables

/**
 * Preference item to display an inline upsell for a purchasable product in preference screens.
 * Each [BillingPreference] must have an `sku` attribute naming the in-app product it offers.
 */
class BillingPreference @JvmOverloads constructor(
  context: Context?,
  attrs: AttributeSet,
  defStyleAttr: Int = android.R.attr.preferenceStyle,
  defStyleRes: Int = 0,
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

  private var sku: String
  private var animationResId: Int
  private var animationLoop: Boolean

  init {
    layoutResource = R.layout.preference_billing
    isSelectable = false

    // Attribute indexes follow the Styleables.BillingPreference order, and a missing sku fails
    // construction with IllegalStateException.
    val array = this.context.obtainStyledAttributes(attrs, Styleables.BillingPreference)
    sku = array.getString(2) ?: error("Missing SKU")
    // Zero means no animation, so onBindViewHolder leaves the animation view as laid out.
    animationResId = array.getResourceId(1, 0)
    animationLoop = array.getBoolean(0, false)
    array.recycle()
  }

  private lateinit var binding: PreferenceBillingBinding

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)
    binding = PreferenceBillingBinding.bind(holder.itemView)
    AppServices.billing().productInfo(sku)
      .observeForever { binding.preferenceBillingPrice.productInfo = it }

    if (animationResId != 0) {
      binding.preferenceBillingAnimation.apply {
        visibility = View.VISIBLE
        setAnimation(animationResId)
        // A tap animates progress from 0.5 up to 0.85 and back to 0.5.
        setOnClickListener { ValueAnimator.ofFloat(0.5f, 0.85f, 0.5f).apply { addUpdateListener { progress = it.animatedValue as Float } }.start() }
        repeatCount = if (animationLoop) LottieDrawable.INFINITE else 0
      }
    }
  }

  override fun toString(): String = "BillingPreference"
}
