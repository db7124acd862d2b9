/*
 * Describes one media entry shown on a product details screen, read from JSON through Gson and
 * passed between Android components as a Parcelable. The fields written in writeToParcel and the
 * values read in CREATOR must stay in the same order.
 */
package com.misano.leannutri.v3_1.infra.api.models.ecommerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductDetailsMediaData(
    @SerializedName("media_url")
    val mediaUrl: String?,

    @SerializedName("media_thumbnail")
    val mediaThumbnail: String?,

    @SerializedName("auto_play")
    var autoPlay: Boolean = false,

    val usageDescription: String? = null,
    val dosageDescription: String? = null,
    val sectionTypeEnum: Int = 2
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.mediaUrl)
        dest.writeString(this.mediaThumbnail)
        // The Boolean travels as an Int: true is written as 1, and createFromParcel turns any
        // non-zero value back into true.
        dest.writeInt(if (autoPlay) 1 else 0)
        dest.writeString(this.usageDescription)
        dest.writeString(this.dosageDescription)
        dest.writeInt(sectionTypeEnum)
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailsMediaData> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsMediaData {
            // Values are read in the exact order writeToParcel wrote them, so adding or reordering
            // a field on one side only shifts every later value.
            return ProductDetailsMediaData(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductDetailsMediaData?> {
            return arrayOfNulls(size)
        }
    }
}
