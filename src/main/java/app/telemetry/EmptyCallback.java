/*
 * Memberless class whose only shown use selects the cursor-mapping constructor of LogQueries.
 */
package app.telemetry;

public final class EmptyCallback {
}
