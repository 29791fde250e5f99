/*
 * Writes permission states as their upper-case names and reads them back.
 */
package com.mivenia.core.crabview

import java.util.Locale

enum class PermissionState {
  UNKNOWN,
  GRANTED,
  DENIED;

  class JsonAdapter {
    fun toJson(enumValue: PermissionState): String {
      return enumValue.name
    }

    /** Converts enum values from their lowercase form. */
    fun fromJson(snakeCaseString: String): PermissionState {
      // The root locale keeps upper-casing the same on every device, and an unknown name makes
      // valueOf throw IllegalArgumentException.
      return valueOf(snakeCaseString.toUpperCase(Locale.ROOT))
    }
  }
}
