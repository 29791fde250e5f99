/*
 * A named pack of host sources to include and exclude, which is enabled by default.
 */
package com.mivenia.core.hosts

data class HostPack(
  val name: String?,
  var enabled: Boolean? = true,
  val included_sources: List<HostSource>?,
  val excluded_sources: List<HostSource>?
)
