/*
 * Writes a string or boolean value; either call may throw IOException.
 */
package encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext encodeString(String str) throws IOException;

    ValueEncoderContext encodeBoolean(boolean value) throws IOException;
}
