/*
 * Holds the texts of a reauthorise dialog, read from JSON by Gson through the SerializedName keys,
 * and passes them between Android components as a Parcelable, with writeToParcel and Creator
 * sharing one fixed field order.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AgreementDialogReauthorise(
    @SerializedName("title")
    val title: String?,
    @SerializedName("activeMessage")
    val activeMessage: String?,
    @SerializedName("suspendedByCustomerMessage")
    val suspendedByCustomerMessage: String?,
    @SerializedName("suspendedByMerchantMessage")
    val suspendedByMerchantMessage: String?,
    @SerializedName("suspendedByOtherMessage")
    val suspendedByOtherMessage: String?,
    @SerializedName("buttonConfirm")
    val buttonConfirm: String?,
) : Parcelable {
    class Creator : Parcelable.Creator<AgreementDialogReauthorise> {
        /**
         * Reads are positional: the first string read becomes title and the sixth becomes
         * buttonConfirm, so this order must match writeToParcel exactly or values land in the
         * wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) =
            AgreementDialogReauthorise(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<out AgreementDialogReauthorise?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks when it
         * unparcels this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AgreementDialogReauthorise> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(activeMessage)
        dest.writeString(suspendedByCustomerMessage)
        dest.writeString(suspendedByMerchantMessage)
        dest.writeString(suspendedByOtherMessage)
        dest.writeString(buttonConfirm)
    }
}
