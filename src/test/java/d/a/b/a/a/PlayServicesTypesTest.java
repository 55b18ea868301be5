/*
 * Checks Feature and CertData only through what they show: parceling, equality, hashing and
 * toString. Certificate is the CertData subclass under test and hands its bytes back through
 * getBytes. bytes(fill) builds its inputs as 25 bytes all set to fill, so bytes(1) and bytes(2)
 * give unequal certificates.
 */
package d.a.b.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.v;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Feature, the name and version pair, and CertData, the certificate bytes. */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesTypesTest {

    private static final class Certificate extends CertData {
        private final byte[] bytes;

        Certificate(byte[] bytes) {
            super(bytes);
            this.bytes = bytes;
        }

        @Override
        byte[] getBytes() {
            return bytes;
        }
    }

    private static byte[] bytes(int fill) {
        byte[] bytes = new byte[25];
        Arrays.fill(bytes, (byte) fill);
        return bytes;
    }

    @Test
    public void versionPairSurvivesParcel() {
        // With -1 as the third argument, the name and version are expected to read back as feature
        // and 7, the second argument.
        Feature legacy = new Feature("feature", 7, -1);
        Parcel parcel = Parcel.obtain();
        legacy.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the written data instead of after it.
        parcel.setDataPosition(0);
        Feature read = Feature.CREATOR.createFromParcel(parcel);
        assertEquals(legacy, read);
        assertEquals("feature", read.getName());
        assertEquals(7, read.getVersion());
    }

    @Test
    public void versionPairEqualityUsesEffectiveVersion() {
        Feature legacy = new Feature("feature", 7, -1);
        assertEquals(legacy, new Feature("feature", 7L));
        assertEquals(legacy.hashCode(), new Feature("feature", 7L).hashCode());
        assertNotEquals(legacy, new Feature("feature", 8L));
        assertNotEquals(legacy, new Feature("other", 7L));
        // A null name is allowed, and two null names count as equal.
        assertEquals(new Feature(null, 1L), new Feature(null, 1L));
        assertNotEquals(new Feature(null, 1L), new Feature("feature", 1L));
        assertEquals("Feature{name=feature, version=7}", legacy.toString());
    }

    @Test
    public void certificatesAreEqualByTheirBytes() {
        Certificate certificate = new Certificate(bytes(1));
        assertEquals(certificate, new Certificate(bytes(1)));
        assertEquals(certificate.hashCode(), certificate.getHashCode());
        assertNotEquals(certificate, new Certificate(bytes(2)));
        // A 25-byte array is accepted and a 24-byte one is rejected.
        assertThrows(IllegalArgumentException.class, () -> new Certificate(new byte[24]));
    }

    @Test
    public void certificateThatFailsRemotelyIsNotEqual() {
        final Certificate certificate = new Certificate(bytes(1));
        // Its hash matches the certificate's own, so only the RemoteException from getWrappedBytes
        // can set them apart. equals is expected to answer false rather than let the exception
        // out.
        v remote = new v() {
            @Override
            public com.google.android.gms.dynamic.IObjectWrapper getWrappedBytes() throws RemoteException {
                throw new RemoteException();
            }

            @Override
            public int getHashCode() {
                return certificate.hashCode();
            }
        };
        assertFalse(certificate.equals(remote));
        // The failed comparison leaves the certificate still equal to one with the same bytes.
        assertTrue(certificate.equals(new Certificate(bytes(1))));
    }
}
