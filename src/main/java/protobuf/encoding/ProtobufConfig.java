/*
 * Supplies a Protobuf annotation value built in code rather than read from a declaration: it
 * carries a field tag, and its equality, hashing and text all treat the int encoding as DEFAULT.
 * ProtobufDataEncoder reads the tag from the instance stored under Protobuf.class in a field's
 * properties.
 */
package protobuf.encoding;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufConfig implements Protobuf {
    public final int tag;

    public ProtobufConfig(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object value) {
        // Any Protobuf with the same tag and int encoding (always DEFAULT here) is equal.
        if (this != value) {
            if (value instanceof Protobuf) {
                Protobuf other = (Protobuf) value;
                if (this.tag == other.tag() && IntEncoding.DEFAULT.equals(other.intEncoding())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Only the tag varies, since the encoding part is fixed, so two configs with equal tags
        // hash equally, which matches equals.
        return (this.tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
