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
abstract class p extends w {
    private int b;

    abstract byte[] q1();

    protected p(byte[] hash) {
        // The hash array is expected to be 25 bytes long. Its content hash is cached in b.
        com.google.android.gms.common.internal.Preconditions.checkArgument(hash.length == 25);
        this.b = Arrays.hashCode(hash);
    }

    protected static byte[] v1(String value) {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to one byte, so the length is preserved.
            // Every Java platform supports this charset.
            return value.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override // com.google.android.gms.common.internal.v
    public final com.google.android.gms.dynamic.IObjectWrapper W() {
        return com.google.android.gms.dynamic.ObjectWrapper.wrap(q1());
    }

    @Override // com.google.android.gms.common.internal.v
    public final int Z() {
        return hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object certificate) {
        if (certificate != null && (certificate instanceof v)) {
            try {
                v certificated = (v) certificate;
                // The hash codes are compared first, which avoids fetching the other side's bytes
                // when they differ.
                if (certificated.Z() != hashCode()) {
                    return false;
                }
                com.google.android.gms.dynamic.IObjectWrapper wrapper = certificated.W();
                if (wrapper == null) {
                    return false;
                }
                // Equality compares the bytes from q1(), not the array given to the constructor.
                return Arrays.equals(q1(), (byte[]) com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper));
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
        return this.b;
    }
}
