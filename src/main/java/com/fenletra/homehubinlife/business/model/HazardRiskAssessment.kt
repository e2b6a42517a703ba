/*
 * Carries a property's address, optional gnafId and hazard risk ratings across Android components
 * by flattening them into a Parcel. writeToParcel and createFromParcel must visit fields in the
 * same order: gnafId, address, rating count, then each rating, which HazardRiskRating writes
 * itself.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class HazardRiskAssessment(
    val gnafId: String?,
    val propertyAddress: String,
    val riskRatings: List<HazardRiskRating>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(gnafId)
            writeString(propertyAddress)
            // The count tells the reader how many ratings follow; for example, 2 is followed by
            // two type/rating string pairs.
            writeInt(riskRatings.size)
            riskRatings.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HazardRiskAssessment> {
        override fun createFromParcel(parcel: Parcel): HazardRiskAssessment = with(parcel) {
            val gnafId = readString()
            // The address is non-null, so a null string here throws.
            val propertyAddress = readString()!!
            val riskRatingsSize = readInt()
            val riskRatings = ArrayList<HazardRiskRating>(riskRatingsSize)
            repeat(riskRatingsSize) {
                riskRatings.add(HazardRiskRating.CREATOR.createFromParcel(this))
            }
            HazardRiskAssessment(gnafId, propertyAddress, riskRatings)
        }

        override fun newArray(size: Int) = arrayOfNulls<HazardRiskAssessment>(size)
    }
}
