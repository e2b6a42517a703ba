/*
 * Holds display texts for declining a reauthorisation confirmation. Gson reads it from JSON by the
 * SerializedName keys, and it is passed between Android components as a Parcelable. Unlike
 * ConfirmationReauthorisation it has no subtext fields, so its parcel holds seven strings, which
 * writeToParcel and createFromParcel must list in the same order.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ConfirmationReauthorisationDecline(
    @SerializedName("header")
    val header: String?,
    @SerializedName("titleFormat")
    val titleFormat: String?,
    @SerializedName("activeMessage")
    val activeMessage: String?,
    @SerializedName("suspendedByCustomerMessage")
    val suspendedByCustomerMessage: String?,
    @SerializedName("suspendedByMerchantMessage")
    val suspendedByMerchantMessage: String?,
    @SerializedName("suspendedByOthersMessage")
    val suspendedByOthersMessage: String?,
    @SerializedName("secondaryButtonText")
    val secondaryButtonText: String?
) : Parcelable {
    /**
     * Writes seven entries, header first and secondaryButtonText last. Null properties go in as
     * null markers and come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(titleFormat)
        parcel.writeString(activeMessage)
        parcel.writeString(suspendedByCustomerMessage)
        parcel.writeString(suspendedByMerchantMessage)
        parcel.writeString(suspendedByOthersMessage)
        parcel.writeString(secondaryButtonText)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmationReauthorisationDecline> {
        /**
         * Reads the strings back in the order writeToParcel wrote them. The fifth read maps to
         * suspendedByMerchantMessage here, not to a subtext field as in
         * ConfirmationReauthorisation.
         */
        override fun createFromParcel(parcel: Parcel): ConfirmationReauthorisationDecline {
            return ConfirmationReauthorisationDecline(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ConfirmationReauthorisationDecline?> {
            return arrayOfNulls(size)
        }
    }
}
