/*
 * Parcelable record of an id, an optional unpaid flag and a nullable string, written and read back
 * in the same field order.
 */
package com.misano.leannutri.data.model.db

import android.os.Parcel
import android.os.Parcelable

data class TelroTra(
    val id: Int,
    val isUnpaidFarm: Boolean?,
    val telroTra: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // A presence marker precedes the nullable flag; 0 alone means null
        isUnpaidFarm?.let {
            dest.writeInt(1)
            dest.writeInt(if (isUnpaidFarm) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(telroTra)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TelroTra> {
        /**
         * The reads mirror writeToParcel; true is written as 1,1 and reads back as true, while
         * null is written as a single 0, so no second int is consumed.
         */
        override fun createFromParcel(parcel: Parcel): TelroTra {
            return TelroTra(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TelroTra?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelroTra> = Creator()
    }
}
