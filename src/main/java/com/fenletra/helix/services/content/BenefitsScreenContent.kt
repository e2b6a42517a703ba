/*
 * Holds the text for a benefits screen, filled by Gson from the serialized JSON keys and passed
 * between Android components as a Parcelable. writeToParcel flattens the eight nullable strings in
 * declaration order. CREATOR rebuilds an instance through the private Parcel-reading function,
 * which reads them back in that same order.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class BenefitsScreenContent(
    @SerializedName("benefitsTitle")
    val benefitsTitle: String?,
    @SerializedName("viewCardNumberTitle")
    val viewCardNumberTitle: String?,
    @SerializedName("viewCardNumberBody")
    val viewCardNumberBody: String?,
    @SerializedName("wearableTitle")
    val wearableTitle: String?,
    @SerializedName("wearableBody")
    val wearableBody: String?,
    @SerializedName("activateWithCardText")
    val activateWithCardText: String?,
    @SerializedName("activateWithoutCardButton")
    val activateWithoutCardButton: String?,
    @SerializedName("cardHasArrivedButton")
    val cardHasArrivedButton: String?
) : Parcelable {
    /**
     * Nulls are written as well, so a value missing from the JSON comes back as null. The sequence
     * here must stay identical to the readString calls in the private factory, because swapping
     * two lines would silently swap those fields on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(benefitsTitle)
        dest.writeString(viewCardNumberTitle)
        dest.writeString(viewCardNumberBody)
        dest.writeString(wearableTitle)
        dest.writeString(wearableBody)
        dest.writeString(activateWithCardText)
        dest.writeString(activateWithoutCardButton)
        dest.writeString(cardHasArrivedButton)
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BenefitsScreenContent> {
        override fun createFromParcel(parcel: Parcel): BenefitsScreenContent =
            BenefitsScreenContent(parcel)

        override fun newArray(size: Int): Array<BenefitsScreenContent?> = arrayOfNulls(size)
    }
}

/**
 * This function shadows the class name so that CREATOR can call it like a constructor. Being
 * private, it can only be reached from this file.
 */
private fun BenefitsScreenContent(
    parcel: Parcel
) : BenefitsScreenContent = with(parcel) {
    BenefitsScreenContent(
        benefitsTitle = readString(),
        viewCardNumberTitle = readString(),
        viewCardNumberBody = readString(),
        wearableTitle = readString(),
        wearableBody = readString(),
        activateWithCardText = readString(),
        activateWithoutCardButton = readString(),
        cardHasArrivedButton = readString()
    )
}
