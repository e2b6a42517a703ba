/*
 * Parcels the read-more title, description and two nested objects by hand. The parcel holds values
 * in sequence with no field names, so writeToParcel and the CREATOR must keep the same field
 * order.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

/**
 * risk rating read more information for available
 */
data class RiskRatingsReadMoreContent(
        val title: String,
        val description: String,
        val riskDataProviderCTA: RiskDataProviderCTA,
        val riskSupportInfo: RiskSupportInfo
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskRatingsReadMoreContent> = object : Parcelable.Creator<RiskRatingsReadMoreContent> {
            override fun createFromParcel(parcel: Parcel): RiskRatingsReadMoreContent {
                // Both nested objects were written inline with no null marker, so they are read by
                // calling their creators directly. A null string fails at !!.
                return RiskRatingsReadMoreContent(
                        title = parcel.readString()!!,
                        description = parcel.readString()!!,
                        riskDataProviderCTA = RiskDataProviderCTA.CREATOR.createFromParcel(parcel),
                        riskSupportInfo = RiskSupportInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RiskRatingsReadMoreContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.description)
        this.riskDataProviderCTA.writeToParcel(dest, flags)
        this.riskSupportInfo.writeToParcel(dest, flags)
    }
}
