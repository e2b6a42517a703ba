package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A model object containing the descriptive copy for a risk data provider and its details.
 *
 * @property interactionKey A string used to identify this CTA
 * @property riskDataProviderDetails The details of the risk data provider
 * @property title The title of the CTA
 * @property logoUrl The risk data provider logo
 * @property accessibilityLabel The accessibility label to be attached to the logo image
 */
data class RiskDataProviderCTA(
    val interactionKey: String,
    val riskDataProviderDetails: RiskDataProviderDetails,
    val title: String,
    val logoUrl: String,
    val accessibilityLabel: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskDataProviderCTA> {
            // Nested details are read inline between interactionKey and title, matching
            // writeToParcel; they are not prefixed with a null marker, so details can never be
            // absent here.
            override fun createFromParcel(parcel: Parcel) =
                RiskDataProviderCTA(
                    parcel.readString()!!,
                    RiskDataProviderDetails.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

            override fun newArray(size: Int) = arrayOfNulls<RiskDataProviderCTA>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order here is the wire format read by createFromParcel; inserting or moving a
     * field requires the same change on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(interactionKey)
        // Details write directly into this parcel, so their bytes sit between interactionKey and
        // title.
        riskDataProviderDetails.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(logoUrl)
        parcel.writeString(accessibilityLabel)
    }
}
