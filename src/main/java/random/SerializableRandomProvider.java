/*
 * A RandomSource subtype that can be serialized and declares no members of its own.
 */
package random;

import java.io.Serializable;

public final class SerializableRandomProvider extends RandomSource implements Serializable {
}
