package insets;

/**
 * Which edges of a view take the system bars' insets as padding.
 */
public enum InsetEdges {
    TOP_AND_BOTTOM
}
