/*
 * Describes one contact option with order, enabled state, pictogram, subtext and action URI, and
 * is parcelled inline by ContactUsContentDto. Its layout is two flagged values followed by three
 * strings, and createFromParcel reads them in exactly that order.
 */
package com.fenletra.productcatalogue.data.service.dto.detail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ContactUsElementDto(
    @SerializedName("order") val order: Int?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("pictogram") val pictogram: String?,
    @SerializedName("subtext") val subtext: String?,
    @SerializedName("actionUri") val actionUri: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable primitives need a leading flag because Parcel.writeInt has no null form. For
        // example, order=null and enabled=true write 0, 1, 1.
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
        // writeString accepts null, so the strings need no flag, and readString returns null for a
        // string written as null.
        parcel.writeString(pictogram)
        parcel.writeString(subtext)
        parcel.writeString(actionUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactUsElementDto> {
        override fun createFromParcel(parcel: Parcel): ContactUsElementDto {
            return ContactUsElementDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactUsElementDto?> {
            return arrayOfNulls(size)
        }
    }
}
