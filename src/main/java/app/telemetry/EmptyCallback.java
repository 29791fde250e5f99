package app.telemetry;

import lang.Marker;

/**
 * Only serves to pick the row-mapping LogQueries constructor.
 */
public final class EmptyCallback implements Marker {
}
