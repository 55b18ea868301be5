/*
 * Supplies certificate bytes through the abstract getBytes: getWrappedBytes wraps them, and
 * getHashCode reports a hash fixed when the object is built. equals accepts any instance of v. It
 * rejects a hash mismatch without fetching bytes, and otherwise unwraps the other side's bytes and
 * compares them element by element. The cached hash comes only from the 25-byte constructor array,
 * never from getBytes.
 */
package d.a.b.a.a;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.v;
import com.google.android.gms.common.internal.w;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Certificate wrapper whose hash code is computed once from the bytes given to the constructor.
 */
abstract class CertData extends w {
    /**
     * Set once in the constructor and never changed, so each hashCode call is a field read.
     */
    private int cachedHashCode;

    abstract byte[] getBytes();

    protected CertData(byte[] hash) {
        // The hash array is expected to be 25 bytes long. Its content hash is cached.
        com.google.android.gms.common.internal.Preconditions.checkArgument(hash.length == 25);
        this.cachedHashCode = Arrays.hashCode(hash);
    }

    /**
     * Example: toBytes("AB") gives {65, 66}. A char above 255 can't be encoded and becomes the
     * charset's replacement byte.
     */
    protected static byte[] toBytes(String value) {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to one byte, so the length is preserved.
            // Every Java platform supports this charset.
            return value.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override // com.google.android.gms.common.internal.v
    public final com.google.android.gms.dynamic.IObjectWrapper getWrappedBytes() {
        return com.google.android.gms.dynamic.ObjectWrapper.wrap(getBytes());
    }

    @Override // com.google.android.gms.common.internal.v
    public final int getHashCode() {
        // getHashCode and hashCode always agree, and equals relies on this when it asks the other
        // object for its hash.
        return hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object certificate) {
        // Any object that is not an instance of v, including null, is never equal.
        if (certificate != null && (certificate instanceof v)) {
            try {
                v other = (v) certificate;
                // The hash codes are compared first, which avoids fetching the other side's bytes
                // when they differ.
                if (other.getHashCode() != hashCode()) {
                    return false;
                }
                com.google.android.gms.dynamic.IObjectWrapper wrapper = other.getWrappedBytes();
                if (wrapper == null) {
                    return false;
                }
                // Equality compares the bytes from getBytes(), not the array given to the
                // constructor.
                return Arrays.equals(getBytes(), (byte[]) com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper));
            } catch (RemoteException e) {
                // A remote failure is logged and treated as not equal.
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.cachedHashCode;
    }
}
