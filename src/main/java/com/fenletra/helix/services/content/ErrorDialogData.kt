/*
 * Holds the title and message for an error dialog, read from JSON by Gson and sent through a
 * Parcel.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ErrorDialogData(
    @SerializedName("errorDialogTitle")
    val errorDialogTitle: String?,
    @SerializedName("errorDialogMessage")
    val errorDialogMessage: String?
) : Parcelable {
        /**
         * Reads the two strings in the order writeToParcel writes them, title then message; either
         * may be null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(errorDialogTitle)
            parcel.writeString(errorDialogMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * CREATOR builds each instance through the Parcel constructor, so write and read order
         * live in one class.
         */
        companion object CREATOR : Parcelable.Creator<ErrorDialogData> {
            override fun createFromParcel(parcel: Parcel): ErrorDialogData {
                return ErrorDialogData(parcel)
            }

            override fun newArray(size: Int): Array<ErrorDialogData?> {
                return arrayOfNulls(size)
            }
        }
}
