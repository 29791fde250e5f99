/*
 * Holds an optional list of host packs, which may be null.
 */
package com.mivenia.core.hosts

data class HostConfig(
  val packs : List<HostPack>?
)
