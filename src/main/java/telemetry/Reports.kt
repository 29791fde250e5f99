package telemetry

import android.content.Context
import core.telemetry.TelemetryCoroutine
import core.telemetry.Report
import core.telemetry.TelemetryHolder
import core.telemetry.TelemetryHelpers

/** The report to upload now (TelemetryCoroutine kind 1, createReport), or null when the rules say there is none. */
fun Context.getFirstReport(): Report? =
    TelemetryHelpers.withDatabase(TelemetryHolder.getInstance().telemetryDatabase, "Report", "createReport", TelemetryCoroutine(this, null, 1)) as Report?
