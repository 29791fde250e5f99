/*
 * Declares a JSON adapter type for AppVersion that keeps all eight field names in declaration
 * order.
 */
package com.mivenia.core.infra

import com.squareup.moshi.a
import unnamed.BaseJsonAdapter
import unnamed.MoshiInstance

public class AppVersionJsonAdapter(moshi: MoshiInstance) : BaseJsonAdapter<AppVersion>(3) {
  private val options = a.a("package_name", "display_name", "download_url",
      "version_code", "version_name", "release_date", "min_sdk_version", "changelog")

  /**
   * Always yields GeneratedJsonAdapter(AppVersion); 30 only sets the builder's starting capacity.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("AppVersion").append(')') }
}
