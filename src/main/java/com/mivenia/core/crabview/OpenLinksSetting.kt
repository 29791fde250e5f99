/*
 * Maps the open-links choice to and from JSON text, with BROWSER as "browser" and IN_APP as an
 * empty string.
 */
package com.mivenia.core.crabview

enum class OpenLinksSetting(val jsonValue: String) {
  IN_APP(""),
  BROWSER("browser");

  class JsonAdapter {
    fun toJson(enumValue: OpenLinksSetting): String {
      return if (enumValue === IN_APP) "" else enumValue.jsonValue
    }

    fun fromJson(snakeCaseString: String): OpenLinksSetting {
      // Any other input, even unknown text, falls back to IN_APP.
      return if (snakeCaseString == "browser") BROWSER else IN_APP
    }
  }
}
