package util

import app.lambdas.DispatchLambda
import kotlinx.serialization.json.Json

/** The JSON of the telemetry report, configured by DispatchLambda kind 28 (compact). */
val json = Json { DispatchLambda(28).invoke(this) }
