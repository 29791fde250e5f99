/*
 * Renders the purchase state of one product. Assigning productInfo switches between a price button
 * and a status icon, based on the product's status. The view inflates its own layout into itself
 * on construction. Every later change comes through the productInfo setter, which
 * BillingPreference feeds from the billing service.
 */
package com.mivenia.core.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mivenia.milliways.R
import unnamed.AppServices
import unnamed.PriceFormatting
import unnamed.ProductInfo
import unnamed.ViewProductPriceButtonBinding

/**
 * A Button that enables the user to purchase a specific in-app product.
 *
 * Shows either the product's price or its current purchase status.
 */
class ProductPriceButton(
  context: Context,
  attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

  private val binding = ViewProductPriceButtonBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Each branch hides one child and shows the other, so only one is visible at a time. A null
   * status, which includes a null productInfo, changes nothing and keeps the previous views.
   */
  var productInfo: ProductInfo? = null
    set(productInfo) {
      field = productInfo
      when (productInfo?.status) {
        // A product that is not enabled shows a red alert icon instead of a price.
        ProductStatus.NOT_ENABLED -> binding.apply {
          productPurchaseButtonPurchase.visibility = GONE
          productPurchaseButtonStatus
            .apply {
              visibility = VISIBLE
              setImageDrawable(AppServices.resources().getDrawable(R.drawable.alert_circle_red))
            }
        }

        ProductStatus.AVAILABLE_FOR_PURCHASE -> binding.apply {
          productPurchaseButtonStatus.visibility = GONE
          productPurchaseButtonPurchase
            .apply {
              visibility = VISIBLE
              // The price text comes from the product's skuDetails through the shared formatter.
              text = PriceFormatting.formatter.formatPrice(productInfo?.skuDetails)
              // The click does not start a purchase; it only shows an informational message.
              setOnClickListener { context.showMessage(context.getString(R.string.user_info_to_open_the_purchase_dialog)) }
            }
        }

        // This branch differs from PURCHASED only by its tint, green_A100 instead of green_A400.
        ProductStatus.PURCHASED_IN_OTHER_APPS_NOT_ENABLED_IN_THIS_ONE -> binding.apply {
          productPurchaseButtonPurchase.visibility = GONE
          productPurchaseButtonStatus
            .apply {
              visibility = VISIBLE
              imageTintList = AppServices.resources().colorStateListOf(AppServices.resources().getColor(R.color.green_A100))
              setImageDrawable(AppServices.resources().getDrawable(R.drawable.checkbox_marked_circle_white))
            }
        }

        ProductStatus.PURCHASED -> binding.apply {
          productPurchaseButtonPurchase.visibility = GONE
          productPurchaseButtonStatus
            .apply {
              visibility = VISIBLE
              imageTintList = AppServices.resources().colorStateListOf(AppServices.resources().getColor(R.color.green_A400))
              setImageDrawable(AppServices.resources().getDrawable(R.drawable.checkbox_marked_circle_white))
            }
        }

        null -> {}
      }
    }

  companion object {
    const val DEFAULT_FLAGS = 0
  }
}
