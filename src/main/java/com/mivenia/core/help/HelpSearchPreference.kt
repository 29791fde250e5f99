/*
 * A Preference made with null context and attributes that runs the superclass r before its own
 * step.
 */
package com.mivenia.core.help

import androidx.preference.Preference
import unnamed.za0

class HelpSearchPreference protected constructor() : Preference(null, null) {
  override fun r(holder: za0) {
    super.r(holder)
    throw IllegalArgumentException("Required value was null.")
  }
}
