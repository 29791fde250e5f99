package telemetry

import android.content.Context
import androidx.lifecycle.q_2
import core.telemetry.Report
import core.telemetry.TelemetryHolder
import core.telemetry.TelemetryHelpers

/** The report to upload now (q_2 kind 1, createReport), or null when the rules say there is none. */
fun Context.getFirstReport(): Report? =
    TelemetryHelpers.withDatabase(TelemetryHolder.getInstance().resources, "Report", "createReport", q_2(this, null, 1)) as Report?
