package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A model object containing information to communicate risk assessment with the customer.
 *
 * @property description The description of the option
 * @property readMoreCTA The 'Read more' subCTA
 * @property riskRatings The list of riskRating details
 * @property riskDataProviderCTA The risk data provider CTA
 */
data class RiskInfo(
    val description: String,
    val readMoreCTA: ReadMoreCTA,
    val riskDataProviderCTA: RiskDataProviderCTA,
    val riskRatings: List<RiskRatingContent>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiskInfo> {
            // Read order is description, read-more CTA, provider CTA, then a count followed by
            // that many ratings, mirroring writeToParcel.
            override fun createFromParcel(parcel: Parcel) =
                RiskInfo(
                    parcel.readString()!!,
                    ReadMoreCTA.CREATOR.createFromParcel(parcel),
                    RiskDataProviderCTA.CREATOR.createFromParcel(parcel),
                    ArrayList<RiskRatingContent>().apply {
                        // The count comes first; a count of 0 yields an empty list, e.g. 3 means
                        // three ratings follow back to back.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(RiskRatingContent.CREATOR.createFromParcel(parcel))
                        }
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<RiskInfo>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(description)
            readMoreCTA.writeToParcel(this, flags)
            riskDataProviderCTA.writeToParcel(this, flags)
            // The size is written before the items so the reader knows how many to parse.
            writeInt(riskRatings.size)
            riskRatings.forEach { riskRatingContent -> riskRatingContent.writeToParcel(this, flags) }
        }
    }
}
