// A kotlinx.serialization GeneratedSerializer whose serialize goes through the StreamingJsonEncoder stand-in, as the
// generated serializers were compiled.
package serialization;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface StreamingSerializer extends GeneratedSerializer {
    void serialize(StreamingJsonEncoder encoder, Object value);

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new StreamingJsonEncoder(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        throw new UnsupportedOperationException("encode only");
    }
}
