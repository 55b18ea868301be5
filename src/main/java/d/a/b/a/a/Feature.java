/*
 * Holds a name and a version that may arrive as a long, a legacy int or both, and resolves them in
 * getVersion, which every other method uses. equals, hashCode and toString see only the name and
 * the effective version, so objects with different raw fields can be equal. writeToParcel emits
 * the raw legacy int and the effective version, and FeatureCreator rebuilds from them. For
 * example, new Feature("x", 7, -1) is written as 7 and 7 and read back as new Feature("x", 7, 7),
 * which equals the original.
 */
package d.a.b.a.a;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of a name and a version. equals and hashCode use the name and the effective
 * version from getVersion().
 */
public class Feature extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();
    private final String name;
    @Deprecated
    private final int legacyVersion;
    /**
     * -1 marks a missing long version. Any other value, including 0, takes precedence over
     * legacyVersion.
     */
    private final long version;

    public Feature(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    /**
     * A version of -1 here makes getVersion() return -1 as well, since the legacy fallback is also
     * -1.
     */
    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
        // The legacy field is -1 whenever only the long version is given.
        this.legacyVersion = -1;
    }

    public String getName() {
        return name;
    }

    /**
     * A version of -1 falls back to the legacy int. For example,
     * new Feature("x", 7, -1).getVersion() returns 7.
     */
    public long getVersion() {
        return version == -1 ? legacyVersion : version;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (object instanceof Feature) {
            Feature other = (Feature) object;
            // Names are compared null-safely. Objects whose raw fields differ but whose effective
            // versions match are equal.
            if (((getName() != null && getName().equals(other.getName())) || (getName() == null && other.getName() == null)) && getVersion() == other.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Built from the same two values that equals compares, so equal features hash alike.
        return com.google.android.gms.common.internal.Objects.hashCode(getName(), Long.valueOf(getVersion()));
    }

    @Override // java.lang.Object
    public String toString() {
        com.google.android.gms.common.internal.Objects.ToStringHelper helper = com.google.android.gms.common.internal.Objects.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", Long.valueOf(getVersion()));
        return helper.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 1, getName(), false);
        // Field 2 carries the raw legacy value. Field 3 carries the effective version from
        // getVersion(), not the raw version.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 3, getVersion());
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
