/*
 * Holds a header and message pair, mapped from JSON by Gson, that can be written to a Parcel as
 * two strings in fixed order and read back in that same order. UnlimitedAmountAndDurationWarning
 * nests it and calls writeToParcel and CREATOR directly.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class WarningDialog(
    @field:SerializedName("warningDialogHeader") val warningDialogHeader: String?,
    @field:SerializedName("warningDialogMessage") val warningDialogMessage: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // There is no presence flag here, so a null header or message is written as a null string
        // and reads back as null.
        dest.writeString(warningDialogHeader)
        dest.writeString(warningDialogMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WarningDialog> {
        override fun createFromParcel(parcel: Parcel): WarningDialog {
            // Arguments are evaluated left to right, so the header is read first, matching the
            // write order.
            return WarningDialog(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WarningDialog?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WarningDialog> = Creator()
    }
}
