package com.mivenia.core.extensions

import androidx.fragment.app.Fragment
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate(
  val fragment: Fragment,
  val bindingFactory: (View) -> ViewBinding
) {
  /**
   * Cleared to null whenever a view lifecycle ends, so it must be checked before use between
   * views.
   */
  @Suppress("PropertyName", "VariableNaming")
  var _binding: ViewBinding? = null

  init {
    // Observes the view lifecycle owner only from fragment create to destroy, so no observer
    // outlives the fragment.
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
      /** Attaches an observer to each new view lifecycle owner that clears the binding. */
      val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
        viewLifecycleOwner?.lifecycle?.addObserver(
          ViewBindingClearer(this@FragmentViewBindingDelegate)
        )
      }

      override fun onCreate(owner: LifecycleOwner) {
        // Registers on every fragment create; the matching removal happens on destroy.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
      }

      override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
      }
    })
  }

  /** The binding of the current view, made by bindingFactory on first use after each view creation. */
  fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding =
    _binding ?: bindingFactory(thisRef.requireView()).also { _binding = it }
}
