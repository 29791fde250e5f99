/*
 * Adapter for HostSource with the keys url and "filename", so the key is all lower-case while the
 * property is fileName.
 */
package com.mivenia.core.hosts

import com.squareup.moshi.a
import unnamed.bf0
import unnamed.i60

internal class HostSourceJsonAdapter(moshi: i60) : bf0<HostSource>(3) {
  init {
    a.a("url", "filename")
    // Construction always fails at this point.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HostSource)"
}
