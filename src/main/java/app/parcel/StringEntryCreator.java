/*
 * Rebuilds a zac from a SafeParcel-format Parcel, reading field headers up to the end given by the
 * object header. Field 1 is an int version, field 2 the string key and field 3 the int value; any
 * other id is skipped. Absent fields stay at 0, null and 0, and the order in which fields arrive
 * does not matter.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zac;

public final class StringEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String key = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int field = SafeParcelReader.readHeader(parcel);
            int index = SafeParcelReader.getFieldId(field);
            if (index == 1) {
                version = SafeParcelReader.readInt(parcel, field);
            } else if (index == 2) {
                key = SafeParcelReader.createString(parcel, field);
            } else if (index != 3) {
                SafeParcelReader.skipUnknownField(parcel, field);
            } else {
                value = SafeParcelReader.readInt(parcel, field);
            }
        }
        // Checks that reading stopped exactly at end, raising a parse error otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zac(version, key, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
