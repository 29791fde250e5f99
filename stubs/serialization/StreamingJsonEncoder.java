// Stand-in for kotlinx.serialization-json's internal StreamingJsonEncoder, which the generated serializers were compiled
// against (it is an Encoder and a CompositeEncoder at once): each member hands on to the Encoder or the CompositeEncoder
// that beginStructure opened.
package serialization;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class StreamingJsonEncoder {
    private final Encoder encoder;
    private final CompositeEncoder composite;
    private SerialDescriptor pendingDescriptor;
    private int pendingIndex;

    public StreamingJsonEncoder(Encoder encoder) {
        this.encoder = encoder;
        this.composite = null;
    }

    private StreamingJsonEncoder(CompositeEncoder composite) {
        this.encoder = null;
        this.composite = composite;
    }

    public final StreamingJsonEncoder beginStructure(SerialDescriptor descriptor) {
        return new StreamingJsonEncoder(encoder.beginStructure(descriptor));
    }

    public final void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    public final void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        composite.encodeLongElement(descriptor, index, value);
    }

    /** The decompiled calls lost the index; Json answers the same for every index. */
    public final boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return composite.shouldEncodeElementDefault(descriptor, 0);
    }

    /** encodeElement(descriptor, index) then encodeBoolean / encodeInt: encodeBooleanElement / encodeIntElement. */
    public final void encodeElement(SerialDescriptor descriptor, int index) {
        pendingDescriptor = descriptor;
        pendingIndex = index;
    }

    public final void encodeBoolean(boolean value) {
        composite.encodeBooleanElement(pendingDescriptor, pendingIndex, value);
    }

    public final void encodeInt(int value) {
        composite.encodeIntElement(pendingDescriptor, pendingIndex, value);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
