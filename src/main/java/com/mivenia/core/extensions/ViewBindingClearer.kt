/*
 * Drops the delegate's cached binding when the observed view lifecycle is destroyed, so the next
 * getValue builds a new one.
 */
package com.mivenia.core.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewBindingClearer(val delegate: FragmentViewBindingDelegate)
  : DefaultLifecycleObserver {

  override fun onDestroy(owner: LifecycleOwner) {
    delegate._binding = null
  }
}
