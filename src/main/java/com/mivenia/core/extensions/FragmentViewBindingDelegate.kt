package com.mivenia.core.extensions

import androidx.fragment.app.Fragment
import android.view.View
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty
import unnamed.a
import unnamed.dt
import unnamed.e
import unnamed.f
import unnamed.oj
import unnamed.q00
import unnamed.uq0
import unnamed.x70

class FragmentViewBindingDelegate(
  val fragment: Fragment,
  val bindingFactory: dt
) {
  /**
   * Cleared to null whenever a view lifecycle ends, so it must be checked before use between
   * views.
   */
  @Suppress("PropertyName", "VariableNaming")
  var _binding: uq0? = null

  init {
    // Observes the view lifecycle owner only from fragment create to destroy, so no observer
    // outlives the fragment.
    fragment.lifecycle.a(object : oj {
      /** Attaches an observer to each new view lifecycle owner that clears the binding. */
      val viewLifecycleOwnerLiveDataObserver = x70<q00?> { viewLifecycleOwner ->
        viewLifecycleOwner?.lifecycle?.a(
          FragmentViewBindingDelegateViewLifecycleOwnerLiveDataObserverClosure1x1x1(this@FragmentViewBindingDelegate)
        )
      }

      override fun d(owner: q00) {
        // Registers on every fragment create; the matching removal happens on destroy.
        fragment.viewLifecycleOwnerLiveData.f(viewLifecycleOwnerLiveDataObserver)
      }

      override fun e(owner: q00) {
        fragment.viewLifecycleOwnerLiveData.e(viewLifecycleOwnerLiveDataObserver)
      }
    })
  }

  /** The binding of the current view, made by bindingFactory on first use after each view creation. */
  fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding =
    _binding ?: bindingFactory(thisRef.requireView()).also { _binding = it }
}
