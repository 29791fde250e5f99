// Stand-in name for kotlin.jvm.internal.FunctionReferenceImpl (renamed in the decompiled code): the base of a function
// reference such as a view binding's bind.
package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
