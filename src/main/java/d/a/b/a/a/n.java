package d.a.b.a.a;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a c_2 back from what its writeToParcel wrote: the object's size, then each field's id
 * and value.
 */
public final class n implements Parcelable.Creator<c_2> {

    @Override
    public c_2 createFromParcel(Parcel parcel) {
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        String name = null;
        int legacyVersion = 0;
        long version = -1;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            if (id == 1) {
                name = parcel.readString();
            } else if (id == 2) {
                legacyVersion = parcel.readInt();
            } else if (id == 3) {
                version = parcel.readLong();
            } else {
                parcel.setDataPosition(end);
            }
        }
        return new c_2(name, legacyVersion, version);
    }

    @Override
    public c_2[] newArray(int size) {
        return new c_2[size];
    }
}
