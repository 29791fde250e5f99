package util

import kotlinx.serialization.json.Json

/** The JSON of the telemetry report, configured as DispatchLambda kind 28 does (compact). */
val json = Json {
    encodeDefaults = false
    ignoreUnknownKeys = true
    isLenient = true
    allowStructuredMapKeys = true
    explicitNulls = true
    prettyPrint = false
}
