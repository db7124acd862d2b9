/*
 * Parcelable record of an id, an optional unpaid flag and a report URL, which Gson fills from the
 * soil_report key. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order: id, flag marker, flag value, then URL.
 */
package com.misano.leannutri.data.model.db

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AlveTraFile(
    val id: Int,
    val isUnpaidFarm: Boolean?,
    @SerializedName("soil_report") var alveTraUrl: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // A presence marker precedes the nullable flag; 0 alone means null
        isUnpaidFarm?.let {
            dest.writeInt(1)
            dest.writeInt(if (isUnpaidFarm) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(alveTraUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AlveTraFile> {
        /**
         * Kotlin evaluates arguments left to right, so the flag value is read only after a nonzero
         * marker; false is written as 1,0 and reads back as false, while null is written as a lone
         * 0.
         */
        override fun createFromParcel(parcel: Parcel): AlveTraFile {
            return AlveTraFile(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AlveTraFile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlveTraFile> = Creator()
    }
}
