package d.a.b.a.a;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of a name and a version. equals and hashCode use the name and the effective
 * version from b().
 */
public class c_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<c_2> CREATOR = new n();
    private final String b;
    @Deprecated
    private final int c;
    private final long d;

    public c_2(String name, int legacyVersion, long version) {
        this.b = name;
        this.c = legacyVersion;
        this.d = version;
    }

    public c_2(String name, long version) {
        this.b = name;
        this.d = version;
        // The legacy field is -1 whenever only the long version is given.
        this.c = -1;
    }

    public String a() {
        return b;
    }

    /**
     * A version of -1 falls back to the legacy int. For example, c_2("x", 7, -1).b() returns 7.
     */
    public long b() {
        long version = d;
        return version == -1 ? c : version;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (object instanceof c_2) {
            c_2 other = (c_2) object;
            // Names are compared null-safely. Objects whose raw fields differ but whose effective
            // versions match are equal.
            if (((a() != null && a().equals(other.a())) || (a() == null && other.a() == null)) && b() == other.b()) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(a(), Long.valueOf(b()));
    }

    @Override // java.lang.Object
    public String toString() {
        com.google.android.gms.common.internal.Objects.ToStringHelper helper = com.google.android.gms.common.internal.Objects.toStringHelper(this);
        helper.add("name", a());
        helper.add("version", Long.valueOf(b()));
        return helper.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 1, a(), false);
        // Field 2 carries the raw legacy value. Field 3 carries the effective version from b(),
        // not the raw d.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, this.c);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 3, b());
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
