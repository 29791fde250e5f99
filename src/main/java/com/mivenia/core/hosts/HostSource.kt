/*
 * One host source, given by an optional URL and file name.
 */
package com.mivenia.core.hosts

data class HostSource(
  val url: String?,
  val fileName: String?
)
