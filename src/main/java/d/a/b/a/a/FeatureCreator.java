/*
 * Reads the fields that Feature.writeToParcel writes, in whatever order they arrive, and passes
 * them to the three-argument Feature constructor.
 */
package d.a.b.a.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a Feature back from what its writeToParcel wrote: each field's header, then its value.
 */
public final class FeatureCreator implements Parcelable.Creator<Feature> {

    @Override
    public Feature createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        // These defaults stand when a field is absent. With no field 3, version stays -1 and
        // getVersion falls back to the legacy value. With neither field, the version is 0.
        int legacyVersion = 0;
        long version = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (id == 2) {
                legacyVersion = SafeParcelReader.readInt(parcel, header);
            } else if (id == 3) {
                version = SafeParcelReader.readLong(parcel, header);
            } else {
                // Unknown field ids are skipped using their header, so extra fields don't stop the
                // read.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end position taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(name, legacyVersion, version);
    }

    @Override
    public Feature[] newArray(int size) {
        return new Feature[size];
    }
}
