/*
 * Parcels a rating's description, support info, suggestion list and title by hand. The list is
 * stored as a count followed by each suggestion's own fields. The CREATOR reads everything in
 * exactly the order writeToParcel writes it.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

/**
 * risk rating information for available
 */
data class RiskRatingDetails(
        val description: String,
        val riskSupportInfo: RiskSupportInfo,
        val riskSuggestions: List<RiskSuggestion>,
        val title: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskRatingDetails> = object : Parcelable.Creator<RiskRatingDetails> {
            override fun createFromParcel(parcel: Parcel): RiskRatingDetails {
                val description = parcel.readString()!!
                val riskSupportInfo = RiskSupportInfo.CREATOR.createFromParcel(parcel)
                // The count written before the suggestions says how many to read. For two
                // suggestions the parcel holds 2 and then two description and title pairs. A count
                // of 0 gives an empty list.
                val size = parcel.readInt()
                val riskSuggestions = (0 until size).map { RiskSuggestion.CREATOR.createFromParcel(parcel) }
                // The title is written after the list, so it can only be read once every
                // suggestion has been read.
                val title = parcel.readString()!!
                return RiskRatingDetails(
                        description = description,
                        riskSupportInfo = riskSupportInfo,
                        riskSuggestions = riskSuggestions,
                        title = title
                )
            }

            override fun newArray(size: Int): Array<RiskRatingDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.description)
        this.riskSupportInfo.writeToParcel(dest, flags)
        dest.writeInt(this.riskSuggestions.size)
        this.riskSuggestions.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(this.title)
    }
}
