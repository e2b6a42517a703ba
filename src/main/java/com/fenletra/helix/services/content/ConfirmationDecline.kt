/*
 * Carries four nullable strings that Gson parses from JSON and that are parcelled by hand. Its
 * layout matches ConfirmationAuthorisation except that there is no subtext, so the two Parcel
 * formats cannot be exchanged.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class ConfirmationDecline(
    @field:SerializedName(value = "header")
    val header: String?,
    @field:SerializedName(value = "titleFormat")
    val titleFormat: String?,
    @field:SerializedName(value = "messageFormat")
    val messageFormat: String?,
    @field:SerializedName(value = "secondaryButtonText")
    val secondaryButtonText: String?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the four strings in declaration order. A null is accepted for each of them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeString(titleFormat)
        dest.writeString(messageFormat)
        dest.writeString(secondaryButtonText)
    }

    companion object {

        @JvmField
        val CREATOR: Creator<ConfirmationDecline> = object : Creator<ConfirmationDecline> {
            // Reads in the same four-step order as writeToParcel. Any change to one side must be
            // made on the other as well.
            override fun createFromParcel(parcel: Parcel) = ConfirmationDecline(
                header = parcel.readString(),
                titleFormat = parcel.readString(),
                messageFormat = parcel.readString(),
                secondaryButtonText = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ConfirmationDecline>(size)
        }
    }
}
