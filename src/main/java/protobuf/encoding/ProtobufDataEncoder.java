/*
 * Writes objects in protobuf wire format: each field is a varint key (tag shifted left three bits,
 * ORed with the wire type) followed by its payload. encodeValue dispatches on the value's runtime
 * type, handling strings, collections, maps, numbers, booleans and byte arrays itself, and handing
 * other classes to registered object or value encoders or to the fallback encoder. Nested messages
 * go through encodeNested, which encodes twice: once into a CountingOutputStream to learn the
 * length prefix, then into the real stream. The output field is shared mutable state that is
 * swapped during the counting pass.
 */
package protobuf.encoding;

import com.google.firebase.encoders.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import wrappers.WrappedInt;

public final class ProtobufDataEncoder implements encoding.ObjectEncoderContext {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Descriptors for tags 1 and 2, used by MAP_ENTRY_ENCODER to write each map entry as a nested
     * message with key and value fields.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final ObjectEncoder MAP_ENTRY_ENCODER;
    /**
     * Keyed by a value's exact runtime class; lookup uses getClass(), so a subclass does not match
     * its parent's entry.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * A single context reused for every ValueEncoder call; encodeValue resets its fields before
     * each use.
     */
    public final ProtobufValueContext valueContext;
    /**
     * Current destination; encodeNested replaces it with a counter for the measuring pass and
     * restores it in a finally block.
     */
    public OutputStream output;

    public ProtobufDataEncoder(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, ObjectEncoder fallbackEncoder) {
        this.valueContext = new ProtobufValueContext(this);
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Entry point for object encoders: fields equal to their default (empty, zero, false) are left
     * out.
     */
    @Override
    public final encoding.ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        this.encodeValue(field, value, true);
        return this;
    }

    /**
     * Writes a varint field with wire type 0; with skipDefault, zero is omitted. A negative int
     * takes five bytes, because writeVarint32 shifts without sign extension.
     */
    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            int tag = getTag(field);
            // For wire type 0 the key is just tag << 3; tag 3 gives the key byte 0x18.
            this.writeVarint32(tag << 3);
            this.writeVarint32(value);
        }
    }

    public final void encodeValue(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // A null value writes nothing, whatever skipDefault says.
        if (value != null) {
            if (value instanceof CharSequence) {
                CharSequence sequence = (CharSequence)value;
                if (skipDefault && sequence.length() == 0) {
                    return;
                }

                int tag = getTag(field);
                // Wire type 2 (length-delimited): key, then the byte length of the UTF-8 text,
                // then the bytes. The length counts encoded bytes, not chars, so "é" gives length
                // 2.
                this.writeVarint32(tag << 3 | 2);
                byte[] bytes = sequence.toString().getBytes(UTF8);
                this.writeVarint32(bytes.length);
                this.output.write(bytes);
            } else if (value instanceof Collection) {
                Iterator iterator = ((Collection)value).iterator();

                // Each element is written as a repeated field under the same tag, with skipDefault
                // false so zero or empty elements still keep their place; an empty collection
                // writes nothing.
                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    this.encodeValue(field, element, false);
                }
            } else if (value instanceof Map) {
                Iterator iterator = ((Map)value).entrySet().iterator();

                while(iterator.hasNext()) {
                    Entry entry = (Entry)iterator.next();
                    // Every entry becomes its own length-delimited message, with the key as field
                    // 1 and the value as field 2, repeated under the map's tag.
                    this.encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
                }
            } else if (value instanceof Double) {
                double doubleValue = (Double)value;
                if (skipDefault && doubleValue == 0.0D) {
                    return;
                }

                int tag = getTag(field);
                this.writeVarint32(tag << 3 | 1);
                // Wire type 1: eight little-endian bytes. With skipDefault, -0.0 is also skipped,
                // since -0.0 == 0.0.
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            } else if (value instanceof Float) {
                float floatValue = (Float)value;
                if (skipDefault && floatValue == 0.0F) {
                    return;
                }

                int tag = getTag(field);
                // Wire type 5: four little-endian bytes.
                this.writeVarint32(tag << 3 | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            } else if (value instanceof Number) {
                // Double and Float were tested first, so this covers any other Number, such as
                // Integer or Long, widened to long; a negative value takes ten bytes in
                // writeVarint64.
                long longValue = ((Number)value).longValue();
                if (skipDefault && longValue == 0L) {
                    return;
                }

                Protobuf protobuf = (Protobuf)field.properties.get(Protobuf.class);
                if (protobuf == null) {
                    throw new EncodingException("Field has no @Protobuf config");
                } else {
                    int tag = ((ProtobufConfig)protobuf).tag;
                    this.writeVarint32(tag << 3);
                    this.writeVarint64(longValue);
                }
            } else if (value instanceof Boolean) {
                boolean booleanValue = (Boolean)value;
                // Booleans become varint 1 or 0, so false is omitted when skipDefault is true.
                this.encodeInt(field, booleanValue ? 1 : 0, skipDefault);
            } else if (value instanceof byte[]) {
                byte[] bytes = (byte[])value;
                if (skipDefault && bytes.length == 0) {
                    return;
                }

                this.writeVarint32(getTag(field) << 3 | 2);
                this.writeVarint32(bytes.length);
                this.output.write(bytes);
            } else {
                // Lookup order is registered object encoder, then value encoder, then WrappedInt
                // and Enum, then the fallback encoder; a registered encoder therefore overrides
                // the built-in enum handling.
                ObjectEncoder objectEncoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
                if (objectEncoder != null) {
                    this.encodeNested(objectEncoder, field, value, skipDefault);
                } else {
                    ValueEncoder valueEncoder = (ValueEncoder)this.valueEncoders.get(value.getClass());
                    if (valueEncoder != null) {
                        // The shared context is reset here so that it accepts exactly one add call
                        // for this value.
                        ProtobufValueContext context = this.valueContext;
                        context.written = false;
                        context.field = field;
                        context.skipDefault = skipDefault;
                        valueEncoder.encode(value, this.valueContext);
                    } else if (value instanceof WrappedInt) {
                        // WrappedInt and Enum always pass skipDefault true, ignoring the caller's
                        // flag, so an enum with ordinal 0 is never written, even inside a
                        // collection.
                        this.encodeInt(field, ((WrappedInt)value).value, true);
                    } else if (value instanceof Enum) {
                        this.encodeInt(field, ((Enum)value).ordinal(), true);
                    } else {
                        this.encodeNested(this.fallbackEncoder, field, value, skipDefault);
                    }
                }
            }
        }
    }

    /**
     * Writes a long field as a varint. Zero always returns early, so this overload cannot force a
     * default value out.
     */
    @Override
    public final encoding.ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        if (value == 0L) {
            return this;
        } else {
            Protobuf protobuf = (Protobuf)field.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            } else {
                int tag = ((ProtobufConfig)protobuf).tag;
                this.writeVarint32(tag << 3);
                this.writeVarint64(value);
                return this;
            }
        }
    }

    /**
     * Encodes value as a length-delimited sub-message by running encoder twice. The encoder must
     * produce the same bytes both times for the length prefix to match, and any side effects
     * happen twice.
     */
    public final void encodeNested(ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // The first pass only counts the bytes so the length prefix can be written.
        CountingOutputStream counter = new CountingOutputStream();
        counter.count = 0L;

        long length;
        try {
            OutputStream previous = this.output;
            // Nested calls inside this pass stack correctly, because each call saves and restores
            // the output it found.
            this.output = counter;

            try {
                encoder.encode(value, this);
            } finally {
                this.output = previous;
            }

            length = counter.count;
        } catch (Throwable error) {
            try {
                counter.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }
        counter.close();

        // An empty nested message is omitted only when skipDefault is true; collections and maps
        // pass false, so their empty elements are still written as a key plus length 0.
        if (!skipDefault || length != 0L) {
            int tag = getTag(field);
            this.writeVarint32(tag << 3 | 2);
            // The length goes out as a varint; for example, 300 bytes become 0xAC 0x02.
            this.writeVarint64(length);
            encoder.encode(value, this);
        }
    }

    /**
     * Reads the tag from the field's properties and throws EncodingException when no config is
     * present; the cast fails for any Protobuf stored there that is not a ProtobufConfig.
     */
    public static int getTag(FieldDescriptor field) {
        Protobuf protobuf = (Protobuf)field.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        } else {
            return ((ProtobufConfig)protobuf).tag;
        }
    }

    // Base-128 varint: seven bits per byte, high bit set while more bytes follow.
    public final void writeVarint32(int value) throws IOException {
        // For example, 300 writes 0xAC (low seven bits 0x2C plus the continuation bit) and then
        // 0x02. Because the shift is unsigned, a negative value ends after five bytes.
        for(; (value & -128) != 0; value >>>= 7) {
            this.output.write(value & 127 | 128);
        }

        this.output.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        // The same scheme for longs: at most ten bytes, and any negative value takes all ten.
        for(; (-128L & value) != 0L; value >>>= 7) {
            this.output.write((int)value & 127 | 128);
        }

        this.output.write((int)value & 127);
    }

    static {
        ProtobufConfig keyConfig = new ProtobufConfig(1);
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(Protobuf.class, keyConfig);
        KEY_DESCRIPTOR = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap<>(keyProperties)));
        ProtobufConfig valueConfig = new ProtobufConfig(2);
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(Protobuf.class, valueConfig);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap<>(valueProperties)));
        // Key and value go through add, so a default key or value (0, empty string) is left out
        // inside the entry.
        MAP_ENTRY_ENCODER = (object, context) -> {
            Entry entry = (Entry)object;
            context.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
            context.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
        };
    }
}
