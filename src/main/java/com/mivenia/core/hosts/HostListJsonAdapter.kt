/*
 * Adapter for HostList that lists only the keys name, updated and enabled, so the transient
 * hostCount is not among them.
 */
package com.mivenia.core.hosts

import com.squareup.moshi.a
import unnamed.bf0
import unnamed.i60

internal class HostListJsonAdapter(moshi: i60) : bf0<HostList>(3) {
  init {
    a.a("name", "updated", "enabled")
    // Construction always fails at this point.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HostList)"
}
