package com.mivenia.core.extensions

import unnamed.oj
import unnamed.q00

class FragmentViewBindingDelegateViewLifecycleOwnerLiveDataObserverClosure1x1x1(val delegate: FragmentViewBindingDelegate)
  : oj {

  /**
   * Runs when a view lifecycle is destroyed, dropping the binding so the old view is not kept.
   */
  override fun d(owner: q00) {
    delegate._binding = null
  }
}
