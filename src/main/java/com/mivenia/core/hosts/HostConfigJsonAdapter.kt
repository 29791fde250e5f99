/*
 * Adapter for HostConfig that sets up the "packs" key name and passes the List and HostPack
 * classes to b.c, and names itself in toString.
 */
package com.mivenia.core.hosts

import com.squareup.moshi.a
import com.squareup.moshi.b
import unnamed.bf0
import unnamed.i60

internal class HostConfigJsonAdapter(moshi: i60) : bf0<HostConfig>(3) {
  init {
    a.a("packs")
    b.c(List::class.java, HostPack::class.java)
    // Construction always fails at this point.
    throw NullPointerException()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HostConfig)"
}
