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

/** c_2, the name and version pair, and p, the certificate bytes. */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesTypesTest {

    private static final class Certificate extends p {
        private final byte[] bytes;

        Certificate(byte[] bytes) {
            super(bytes);
            this.bytes = bytes;
        }

        @Override
        byte[] q1() {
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
        c_2 legacy = new c_2("feature", 7, -1);
        Parcel parcel = Parcel.obtain();
        legacy.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        c_2 read = c_2.CREATOR.createFromParcel(parcel);
        assertEquals(legacy, read);
        assertEquals("feature", read.a());
        assertEquals(7, read.b());
    }

    @Test
    public void versionPairEqualityUsesEffectiveVersion() {
        c_2 legacy = new c_2("feature", 7, -1);
        assertEquals(legacy, new c_2("feature", 7L));
        assertEquals(legacy.hashCode(), new c_2("feature", 7L).hashCode());
        assertNotEquals(legacy, new c_2("feature", 8L));
        assertNotEquals(legacy, new c_2("other", 7L));
        assertEquals(new c_2(null, 1L), new c_2(null, 1L));
        assertNotEquals(new c_2(null, 1L), new c_2("feature", 1L));
        assertEquals("c_2{name=feature, version=7}", legacy.toString());
    }

    @Test
    public void certificatesAreEqualByTheirBytes() {
        Certificate certificate = new Certificate(bytes(1));
        assertEquals(certificate, new Certificate(bytes(1)));
        assertEquals(certificate.hashCode(), certificate.Z());
        assertNotEquals(certificate, new Certificate(bytes(2)));
        assertThrows(IllegalArgumentException.class, () -> new Certificate(new byte[24]));
    }

    @Test
    public void certificateThatFailsRemotelyIsNotEqual() {
        final Certificate certificate = new Certificate(bytes(1));
        v remote = new v() {
            @Override
            public com.google.android.gms.dynamic.IObjectWrapper W() throws RemoteException {
                throw new RemoteException();
            }

            @Override
            public int Z() {
                return certificate.hashCode();
            }
        };
        assertFalse(certificate.equals(remote));
        assertTrue(certificate.equals(new Certificate(bytes(1))));
    }
}
