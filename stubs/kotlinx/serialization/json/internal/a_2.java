// Stand-in name for the kotlinx.serialization Encoder / CompositeEncoder pair (R8-renamed; the real one is StreamingJsonEncoder).
package kotlinx.serialization.json.internal;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class a_2 {
    private final Encoder encoder;
    private final CompositeEncoder composite;
    private SerialDescriptor pendingDescriptor;
    private int pendingIndex;

    public a_2(Encoder encoder) {
        this.encoder = encoder;
        this.composite = null;
    }

    private a_2(CompositeEncoder composite) {
        this.encoder = null;
        this.composite = composite;
    }

    /** beginStructure */
    public final a_2 a(SerialDescriptor descriptor) {
        return new a_2(encoder.beginStructure(descriptor));
    }

    /** encodeStringElement */
    public final void l(SerialDescriptor descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    /** encodeSerializableElement */
    public final void i(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** encodeNullableSerializableElement */
    public final void h(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** encodeLongElement */
    public final void f(SerialDescriptor descriptor, int index, long value) {
        composite.encodeLongElement(descriptor, index, value);
    }

    /** shouldEncodeElementDefault; the decompiled calls lost the index, and Json answers the same for every index. */
    public final boolean n(SerialDescriptor descriptor) {
        return composite.shouldEncodeElementDefault(descriptor, 0);
    }

    /** c(descriptor, index) + b(boolean) / d(int): encodeBooleanElement / encodeIntElement. */
    public final void c(SerialDescriptor descriptor, int index) {
        pendingDescriptor = descriptor;
        pendingIndex = index;
    }

    public final void b(boolean value) {
        composite.encodeBooleanElement(pendingDescriptor, pendingIndex, value);
    }

    public final void d(int value) {
        composite.encodeIntElement(pendingDescriptor, pendingIndex, value);
    }

    /** endStructure */
    public final void m(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
