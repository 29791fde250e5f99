/*
 * Base for certificate objects served as binder stubs under the ICertData descriptor. Subclasses
 * supply the certificate bytes, and the constructor fixes a hash once. Transaction 1 replies with
 * the bytes wrapped in an ObjectWrapper binder, and transaction 2 replies with the stored hash.
 * Equality compares hashes first and only then the full byte arrays.
 */
package google.certs;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import app.wrap.ObjectWrapper;

import google.internal.CertData;

import parcels.ParcelSupport;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateBase extends com.google.android.gms.internal.play_billing.f_2 implements CertData {
    public final int hashValue;

    // only the first 25 bytes of a certificate are hashed
    public CertificateBase(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData");
        // Any length other than exactly 25 is rejected, so every instance hashes a span of the
        // same size.
        if (bytes.length != 25) {
            throw new IllegalArgumentException();
        }
        this.hashValue = Arrays.hashCode(bytes);
    }

    /**
     * Maps each char up to 0xFF to one byte. ISO-8859-1 is a charset every Java platform must
     * support, so the catch is not expected to run.
     */
    public static byte[] toIsoBytes(String string) {
        try {
            return string.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean e(int code, Parcel data, Parcel reply) {
        ObjectWrapper wrapper;
        if (code == 1) {
            wrapper = new ObjectWrapper(getCertificateBytes());
        } else if (code != 2) {
            return false;
        } else {
            int hash = this.hashValue;
            reply.writeNoException();
            reply.writeInt(hash);
            return true;
        }
        reply.writeNoException();
        int marker = ParcelSupport.marker;
        reply.writeStrongBinder(wrapper);
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // The hash comparison rejects most unequal certificates cheaply before the full arrays are
        // compared. The cast requires other to be a CertificateBase, not just any CertData.
        if (other != null && (other instanceof CertData)) {
            try {
                // keeps the RemoteException handler below reachable for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                CertData cert = (CertData) other;
                if (((CertificateBase) cert).hashValue == this.hashValue) {
                    byte[] otherBytes = (byte[]) new ObjectWrapper(((CertificateBase) cert).getCertificateBytes()).d;
                    return Arrays.equals(getCertificateBytes(), otherBytes);
                }
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }
        return false;
    }

    public abstract byte[] getCertificateBytes();

    /**
     * This agrees with equals, because equal objects must first have matching hashValue.
     */
    @Override
    public final int hashCode() {
        return this.hashValue;
    }
}
