/*
 * Carries five nullable strings that Gson parses from JSON and that are parcelled by hand. The
 * write order in writeToParcel and the read order in createFromParcel must stay identical, because
 * the Parcel holds only positions.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class ConfirmationAuthorisation(
    @field:SerializedName(value = "header")
    val header: String?,
    @field:SerializedName(value = "titleFormat")
    val titleFormat: String?,
    @field:SerializedName(value = "messageFormat")
    val messageFormat: String?,
    @field:SerializedName(value = "subtext")
    val subtext: String?,
    @field:SerializedName(value = "secondaryButtonText")
    val secondaryButtonText: String?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes header, titleFormat, messageFormat, subtext and secondaryButtonText in that sequence.
     * Null values are allowed for each of them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeString(titleFormat)
        dest.writeString(messageFormat)
        dest.writeString(subtext)
        dest.writeString(secondaryButtonText)
    }

    companion object {

        @JvmField
        val CREATOR: Creator<ConfirmationAuthorisation> = object : Creator<ConfirmationAuthorisation> {
            // Mirrors the write sequence field for field. Putting subtext in any other position
            // would swap its value with a neighbouring string.
            override fun createFromParcel(parcel: Parcel) = ConfirmationAuthorisation(
                header = parcel.readString(),
                titleFormat = parcel.readString(),
                messageFormat = parcel.readString(),
                subtext = parcel.readString(),
                secondaryButtonText = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ConfirmationAuthorisation>(size)
        }
    }
}
