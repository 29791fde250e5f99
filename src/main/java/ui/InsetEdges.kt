package ui

/** The insets enum under the name the settings screen imports. */
typealias InsetEdges = insets.InsetEdges
