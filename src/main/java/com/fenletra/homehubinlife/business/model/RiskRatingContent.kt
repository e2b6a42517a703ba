/*
 * Converts one risk rating entry to and from an Android Parcel by hand. writeToParcel lays the
 * values down in a fixed sequence, and the CREATOR reads them back in that same sequence, passing
 * the two nested detail objects to their own parcel code inline. Adding, removing or reordering a
 * field means changing both sides together.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * risk ratings content for each [HazardRiskType]
 * the [RiskRating] is correspondent to the risk type
 */
data class RiskRatingContent(
        val riskType: HazardRiskType,
        val riskRating: RiskRating,
        val title: String,
        val interactionKey: String,
        val ratingText: String,
        val riskRatingDetails: RiskRatingDetails,
        val unavailableRiskRatingDetails: UnavailableRiskRatingDetails
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskRatingContent> = object : Parcelable.Creator<RiskRatingContent> {
            override fun createFromParcel(parcel: Parcel): RiskRatingContent {
                // Enum values travel as their names, so valueOf throws if a name is missing from
                // the current enum, and !! throws if a null string was written.
                return RiskRatingContent(
                        riskType = HazardRiskType.valueOf(parcel.readString()!!),
                        riskRating = RiskRating.valueOf(parcel.readString()!!),
                        title = parcel.readString()!!,
                        interactionKey = parcel.readString()!!,
                        ratingText = parcel.readString()!!,
                        riskRatingDetails = RiskRatingDetails.CREATOR.createFromParcel(parcel),
                        unavailableRiskRatingDetails = parcelableCreator<UnavailableRiskRatingDetails>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RiskRatingContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.riskType.name)
        dest.writeString(this.riskRating.name)
        dest.writeString(this.title)
        dest.writeString(this.interactionKey)
        dest.writeString(this.ratingText)
        // Nested objects are written with no null marker or type name, so neither can be null and
        // the reader has to call their creators directly in this same order.
        this.riskRatingDetails.writeToParcel(dest, flags)
        this.unavailableRiskRatingDetails.writeToParcel(dest, flags)
    }
}
