/*
 * Holds the text of a terms and conditions block: a heading, body copy, a bullet list, an
 * emphasised heading and body, and an optional divider. Gson parses it and it is parcelled by
 * hand. TermsAndConditionsChildContentDto writes and reads it inline inside its own parcel.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditionsContentDto(
    @SerializedName("heading") val heading: String?,
    @SerializedName("bodyCopy") val bodyCopy: String?,
    @SerializedName("bulletPoints") val bulletPoints: List<String>?,
    @SerializedName("emphasisHeading") val emphasisHeading: String?,
    @SerializedName("emphasisBodyCopy") val emphasisBodyCopy: String?,
    @SerializedName("divider") val divider: Boolean?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        dest.writeString(bodyCopy)
        // writeStringList stores a null list as a -1 length, which createStringArrayList turns
        // back into null, so null and empty lists stay distinct after a round trip.
        dest.writeStringList(bulletPoints)
        dest.writeString(emphasisHeading)
        dest.writeString(emphasisBodyCopy)
        if (divider != null) {
            dest.writeInt(1)
            dest.writeInt(if (divider) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TermsAndConditionsContentDto> {
            override fun createFromParcel(parcel: Parcel): TermsAndConditionsContentDto {
                // Fields are read into locals in exactly the order writeToParcel writes them. The
                // Parcel carries no field names, so this sequence is the only thing tying each
                // value to its field.
                val heading = parcel.readString()
                val bodyCopy = parcel.readString()
                val bulletPoints = parcel.createStringArrayList()
                val emphasisHeading = parcel.readString()
                val emphasisBodyCopy = parcel.readString()
                val divider = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                }
                return TermsAndConditionsContentDto(
                    heading = heading,
                    bodyCopy = bodyCopy,
                    bulletPoints = bulletPoints,
                    emphasisHeading = emphasisHeading,
                    emphasisBodyCopy = emphasisBodyCopy,
                    divider = divider,
                )
            }

            override fun newArray(size: Int): Array<TermsAndConditionsContentDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
