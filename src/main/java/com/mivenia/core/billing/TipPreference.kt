/*
 * Shows three tip options in a preference row, and each label shows the formatted price of its own
 * product. Product ids come from required XML attributes at construction. Every bind attaches a
 * price observer and a click handler to each label through bindTipLabel.
 */
package com.mivenia.core.billing

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.mivenia.milliways.R
import unnamed.AppServices
import unnamed.PreferenceTipBinding
import unnamed.PriceFormatting
import unnamed.Styleables

/** Displays three "Tip the Developer" links: coffee / pizza / meal. */
class TipPreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyleAttr: Int = android.R.attr.preferenceStyle,
  defStyleRes: Int = 0,
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

  private var coffeeIapId: String
  private var pizzaIapId: String
  private var mealIapId: String

  init {
    layoutResource = R.layout.preference_tip
    isSelectable = false

    val array = context.obtainStyledAttributes(attrs, Styleables.TipPreference, defStyleAttr, defStyleRes)
    // Indexes follow the Styleables.TipPreference order, so pizza reads index 2 and meal reads
    // index 1. Any missing id fails construction.
    coffeeIapId = array.getString(0) ?: error("Missing coffeeIapId")
    pizzaIapId = array.getString(2) ?: error("Missing pizzaIapId")
    mealIapId = array.getString(1) ?: error("Missing mealIapId")
    array.recycle()
  }

  private lateinit var binding: PreferenceTipBinding

  private fun bindTipLabel(label: TextView, sku: String) {
    // The label text updates whenever the billing service emits new product info for this sku.
    AppServices.billing().productInfo(sku).observeForever { productInfo -> label.text = PriceFormatting.formatter.formatPrice(productInfo.skuDetails) }
    label.setOnClickListener { label.context.showMessage(label.context.getString(R.string.user_info_to_open_the_purchase_dialog)) }
  }

  override fun onBindViewHolder(holder: PreferenceViewHolder?) {
    // The holder must be non-null, or the !! throws NullPointerException.
    binding = PreferenceTipBinding.bind(holder!!.itemView)

    bindTipLabel(binding.tipCoffeeLabel, coffeeIapId)
    bindTipLabel(binding.tipPizzaLabel, pizzaIapId)
    bindTipLabel(binding.tipMealLabel, mealIapId)
  }
}
