package app.lambdas;

import functions.SuspendFunction;

/**
 * Accepts an emitter but keeps no reference to it.
 */
public final class EmitterHolder {
    public EmitterHolder(SuspendFunction emitter) {}
}
