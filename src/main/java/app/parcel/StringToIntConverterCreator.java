/*
 * Rebuilds a StringToIntConverter from a SafeParcel-format Parcel, reading field headers up to the
 * end given by the object header. Field 1 is an int version and field 2 a typed list of zac
 * entries built through zac.CREATOR; other ids are skipped. An absent list stays null and an
 * absent version stays 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int field = SafeParcelReader.readHeader(parcel);
            int index = SafeParcelReader.getFieldId(field);
            if (index == 1) {
                version = SafeParcelReader.readInt(parcel, field);
            } else if (index != 2) {
                SafeParcelReader.skipUnknownField(parcel, field);
            } else {
                list = SafeParcelReader.createTypedList(parcel, field, zac.CREATOR);
            }
        }
        // Checks that reading stopped exactly at end, raising a parse error otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringToIntConverter(version, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringToIntConverter[size];
    }
}
