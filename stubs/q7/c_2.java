// Stand-in name for kotlin.coroutines.Continuation (R8-renamed in the decompiled code).
package q7;

import kotlin.coroutines.Continuation;

public interface c_2 extends Continuation<Object> {
}
