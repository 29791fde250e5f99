/*
 * Declares one constructor taking a Function1 emitter, and no members.
 */
package app.lambdas;

import kotlin.jvm.functions.Function1;

public final class EmitterHolder {
    public EmitterHolder(Function1 emitter) {}
}
