/*
 * Holds one app release's metadata, and every field has a default, such as version_code 0 and an
 * empty changelog.
 */
package com.mivenia.core.infra

data class AppVersion(
    val package_name: String = "",
    val display_name: String = "",
    val download_url: String = "",
    val version_code: Long = 0L,
    val version_name: String = "",
    val release_date: String = "2000-01-01",
    val min_sdk_version: Int = 0,
    val changelog: List<String> = listOf(),
)
