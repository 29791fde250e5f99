/*
 * One host list with a name, update text and enabled flag, where hostCount is transient.
 */
package com.mivenia.core.hosts

import kotlin.jvm.Transient

data class HostList(
  val name: String,
  val updated: String,
  var enabled: Boolean? = true,
  @Transient var hostCount: Int? = null
)
