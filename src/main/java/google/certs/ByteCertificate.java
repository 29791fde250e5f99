/*
 * A certificate that keeps its full byte array, uncopied, and passes only the first 25 bytes to
 * the base class for hashing.
 */
package google.certs;

import java.util.Arrays;

public final class ByteCertificate extends google.certs.CertificateBase {
    public final byte[] certBytes;

    public ByteCertificate(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.certBytes = bytes;
    }

    @Override
    public final byte[] getCertificateBytes() {
        return this.certBytes;
    }
}
