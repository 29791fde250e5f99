package items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.mivenia.milliways.R

/** An empty row of the given height (or width, in a horizontal list). */
class SpacerItem(val height: Int, val orientation: Int) : BindableItem() {
  override fun getLayout(): Int = R.layout.item_spacer

  override fun initializeViewBinding(view: View): ViewBinding = ViewBinding { view }

  override fun bind(binding: ViewBinding) {
    val params = binding.root.layoutParams
    if (orientation == RecyclerView.VERTICAL) params.height = height else params.width = height
    binding.root.layoutParams = params
  }
}
