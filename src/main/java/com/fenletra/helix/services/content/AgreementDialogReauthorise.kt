package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable
import json.JsonFieldName

/**
 * Dialog text for reauthorising an agreement, with one message per agreement state. Every field
 * may be null, both from JSON and after a parcel round trip.
 */
data class AgreementDialogReauthorise(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("activeMessage")
    val activeMessage: String?,
    @JsonFieldName("suspendedByCustomerMessage")
    val suspendedByCustomerMessage: String?,
    @JsonFieldName("suspendedByMerchantMessage")
    val suspendedByMerchantMessage: String?,
    @JsonFieldName("suspendedByOtherMessage")
    val suspendedByOtherMessage: String?,
    @JsonFieldName("buttonConfirm")
    val buttonConfirm: String?,
) : Parcelable {
    class Creator : Parcelable.Creator<AgreementDialogReauthorise> {
        /**
         * Reads the six strings in the same order writeToParcel writes them; a parcel carries no
         * field names, so a reordered field silently swaps texts.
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
        @JvmField
        val CREATOR: Parcelable.Creator<AgreementDialogReauthorise> = Creator()
    }

    override fun describeContents(): Int = 0
    /**
     * Keep this order in step with createFromParcel; adding a field means changing both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(activeMessage)
        dest.writeString(suspendedByCustomerMessage)
        dest.writeString(suspendedByMerchantMessage)
        dest.writeString(suspendedByOtherMessage)
        dest.writeString(buttonConfirm)
    }
}
