// Stand-in name for kotlinx.serialization.internal.GeneratedSerializer (R8-renamed): b() serializes through the encoder
// stand-in (kotlinx.serialization.json.internal.a_2).
package w8;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface h extends GeneratedSerializer {
    void b(kotlinx.serialization.json.internal.a_2 encoder, Object value);

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new kotlinx.serialization.json.internal.a_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        throw new UnsupportedOperationException("encode only");
    }
}
