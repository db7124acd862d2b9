/*
 * Rebuilds a zaa from a SafeParcel-format Parcel. The object header gives the end position, and
 * field headers are read one by one until that point. Field 1 is an int version, field 2 a nested
 * StringToIntConverter, and any other id is skipped. Field order therefore does not matter, and
 * absent fields keep their defaults of 0 and null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ConverterEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        StringToIntConverter converter = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int field = SafeParcelReader.readHeader(parcel);
            int index = SafeParcelReader.getFieldId(field);
            if (index == 1) {
                version = SafeParcelReader.readInt(parcel, field);
            } else if (index != 2) {
                SafeParcelReader.skipUnknownField(parcel, field);
            } else {
                converter = (StringToIntConverter) SafeParcelReader.createParcelable(parcel, field, StringToIntConverter.CREATOR);
            }
        }
        // Checks that reading stopped exactly at end, raising a parse error otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zaa(version, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
