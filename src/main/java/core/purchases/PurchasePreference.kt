/*
 * Shows a list of purchasable products inside a settings screen, followed by an optional footer.
 * The constructor reads the product ids and three footer labels from styled XML attributes. Each
 * bind then sets up a RecyclerView whose adapter holds two sections, products first and footer
 * second. The product section gets one ProductItem per id. The footer gets a TipsItem only when
 * all three labels are set, with a spacer header when products exist as well.
 */
package core.purchases

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.purchases.ProductId
import app.purchases.ProductStyleable
import app.purchases.TipsItem
import com.mivenia.milliways.R
import databinding.PreferencePurchaseBinding
import extensions.findActivity
import items.ProductItem
import items.SpacerItem
import com.xwray.groupie.Section
import com.xwray.groupie.GroupieAdapter

/**
 * [Preference] that displays a list of products that the user may purchase.
 */
class PurchasePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = android.R.attr.preferenceStyle,
    defStyleRes: Int = 0,
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * The sections are fields, so their contents live across binds, and each bind refills them
   * through update.
   */
  val productItems = Section()
  val footerItems = Section()

  /**
   * This is assigned only in onBindViewHolder, so reading it before the first bind throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: PreferencePurchaseBinding

  var products: Collection<ProductId> = emptyList()
  val titleText: String?
  val subtitleText: String?
  val buttonLabel: String?

  init {
    layoutResource = R.layout.preference_purchase

    val styles = context.obtainStyledAttributes(attrs, ProductStyleable.attributeIds, 0, 0)
    // Ids are written as one comma-separated attribute and trimmed, so "a, b" becomes
    // ProductId("a") and ProductId("b"). A missing attribute gives an empty list.
    products = styles.getString(3)?.split(",")?.map { ProductId(it.trim()) } ?: emptyList()
    titleText = styles.getString(0)
    subtitleText = styles.getString(2)
    buttonLabel = styles.getString(1)
    // Every getString call must come before recycle, because a recycled TypedArray may not be read
    // again.
    styles.recycle()
  }

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)

    binding = PreferencePurchaseBinding.bind(holder.itemView)
    binding.preferencePurchaseList.run {
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      adapter = GroupieAdapter().apply {
        add(productItems)
        add(footerItems)
        setHasStableIds(false)
      }
      setHasFixedSize(false)
    }
    with(context) {
      // This is a hard cast, so it throws if the found activity is null or is not a
      // LifecycleOwner.
      val lifecycleOwner = findActivity(this) as LifecycleOwner
      val productsExist = products.isNotEmpty()
      // The !! operators on the labels below rely on this check, so they cannot throw.
      val hasLabelsFilled = titleText != null && subtitleText != null && buttonLabel != null

      // Show each of the products that the user may purchase.
      if (productsExist) {
        // Section.update replaces the section's items with a diff, so binding again does not
        // duplicate the products.
        productItems.update(
            products.map { product ->
              ProductItem(lifecycleOwner, product.value)
            },
        )
      }

      // Add space between the products and the footer.
      if (productsExist && hasLabelsFilled) {
        val dividerSpace = resources.getDimension(R.dimen.spacing_150).toInt()
        // The spacer sits only between products and footer, so it is skipped when either side is
        // empty.
        footerItems.header = SpacerItem(height = dividerSpace, orientation = RecyclerView.VERTICAL)
      }

      // Show title, subtitle and button
      if (hasLabelsFilled) {
        footerItems.update(
            listOf(
                TipsItem(
                    lifecycleOwner,
                    titleText!!,
                    subtitleText!!,
                    buttonLabel!!,
                ),
            ),
        )
      }
    }
  }
}
