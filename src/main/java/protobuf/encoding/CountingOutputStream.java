/*
 * Discards every byte written and only tallies, in the public count field, how many bytes would
 * have been written, so callers can measure encoded output before writing it for real.
 */
package protobuf.encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(int value) {
        ++this.count;
    }

    @Override
    public final void write(byte[] bytes) {
        this.count += (long)bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // Rejects bad ranges with IndexOutOfBoundsException; the end >= 0 test catches int
        // overflow of offset + length.
        if (offset >= 0 && offset <= bytes.length && length >= 0) {
            int end = offset + length;
            if (end <= bytes.length && end >= 0) {
                this.count += (long)length;
            } else {
                throw new IndexOutOfBoundsException();
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
