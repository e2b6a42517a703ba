/*
 * Holds one carousel entry read by Gson from the JSON keys in its annotations, and flattens it
 * into an Android Parcel. writeToParcel and CREATOR.createFromParcel share one positional layout:
 * each nullable Int or Boolean becomes a presence flag and then its value, followed by the four
 * strings in declaration order. The two methods must change together, since one misplaced read
 * shifts every later field.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CarouselItem(
    @SerializedName("order") val order: Int?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("headline") val headline: String?,
    @SerializedName("subline") val subline: String?,
    @SerializedName("actionUri") val actionUri: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null writes only the 0 flag. For example, order=3 and enabled=false write 1, 3, 1, 0.
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(headline)
        parcel.writeString(subline)
        parcel.writeString(actionUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarouselItem> {
        override fun createFromParcel(parcel: Parcel): CarouselItem {
            return CarouselItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarouselItem?> {
            return arrayOfNulls(size)
        }
    }
}
