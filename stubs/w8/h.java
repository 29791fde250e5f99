// Stand-in name for kotlinx.serialization.internal.GeneratedSerializer (R8-renamed): a() childSerializers, b() serialize, c() descriptor.
package w8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface h extends GeneratedSerializer, s8.a_2 {
    s8.a_2[] a();

    void b(kotlinx.serialization.json.internal.a_2 encoder, Object value);

    u8.e_2 c();

    @Override
    default KSerializer[] childSerializers() {
        return a();
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return c();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new kotlinx.serialization.json.internal.a_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        throw new UnsupportedOperationException("encode only");
    }
}
