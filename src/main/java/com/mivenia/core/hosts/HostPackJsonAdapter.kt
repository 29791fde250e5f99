/*
 * Adapter for HostPack whose key names are the snake_case property names: name, enabled,
 * included_sources and excluded_sources.
 */
package com.mivenia.core.hosts

import com.squareup.moshi.a
import unnamed.bf0
import unnamed.i60

internal class HostPackJsonAdapter(moshi: i60) : bf0<HostPack>(3) {
  init {
    a.a("name", "enabled", "included_sources", "excluded_sources")
    // Construction always fails at this point.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HostPack)"
}
