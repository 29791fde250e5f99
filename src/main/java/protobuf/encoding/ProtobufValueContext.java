/*
 * Lets a ValueEncoder write one primitive for the field that ProtobufDataEncoder set before
 * calling it. The data encoder fills in field and skipDefault and clears written, and each add
 * forwards to the data encoder. The written flag allows a single value per encode call; a second
 * add throws EncodingException.
 */
package protobuf.encoding;

import com.google.firebase.encoders.EncodingException;
import encoding.FieldDescriptor;
import encoding.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
    public final ProtobufDataEncoder encoder;
    public boolean written = false;
    public FieldDescriptor field;
    public boolean skipDefault = false;

    public ProtobufValueContext(ProtobufDataEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        if (this.written) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.written = true;
            ProtobufDataEncoder dataEncoder = this.encoder;
            FieldDescriptor descriptor = this.field;
            // A string takes the length-delimited path in encodeValue, using the skipDefault that
            // the data encoder stored before the call.
            dataEncoder.encodeValue(descriptor, value, this.skipDefault);
            return this;
        }
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (this.written) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.written = true;
            ProtobufDataEncoder dataEncoder = this.encoder;
            FieldDescriptor descriptor = this.field;
            dataEncoder.encodeInt(descriptor, value ? 1 : 0, this.skipDefault);
            return this;
        }
    }
}
