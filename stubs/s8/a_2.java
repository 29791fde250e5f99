// Stand-in name for kotlinx.serialization.KSerializer (R8-renamed); of() wraps a real serializer under this name.
package s8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface a_2 extends KSerializer {
    static a_2 of(KSerializer serializer) {
        return new Delegate(serializer);
    }

    /** A real serializer under this name. */
    class Delegate implements a_2 {
        private final KSerializer serializer;

        public Delegate(KSerializer serializer) {
            this.serializer = serializer;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializer.serialize(encoder, value);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return serializer.deserialize(decoder);
        }
    }
}
