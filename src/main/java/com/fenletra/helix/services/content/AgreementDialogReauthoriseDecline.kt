/*
 * Models the reauthorise decline dialog's texts, filled by Gson from the JSON keys and sent across
 * Android components as a Parcelable, where the four strings travel in declaration order.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AgreementDialogReauthoriseDecline(
    @SerializedName("title")
    val title: String?,
    @SerializedName("activeMessage")
    val activeMessage: String?,
    @SerializedName("suspendedMessage")
    val suspendedMessage: String?,
    @SerializedName("buttonConfirm")
    val buttonConfirm: String?,
) : Parcelable {
    class Creator : Parcelable.Creator<AgreementDialogReauthoriseDecline> {
        /**
         * Each readString takes the next value in sequence, so adding or reordering a field needs
         * the same change in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            AgreementDialogReauthoriseDecline(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<out AgreementDialogReauthoriseDecline?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgreementDialogReauthoriseDecline> = Creator()
    }

    override fun describeContents(): Int = 0
    /**
     * Null strings are written as null and read back as null, so keys missing from the JSON
     * survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(activeMessage)
        dest.writeString(suspendedMessage)
        dest.writeString(buttonConfirm)
    }
}
