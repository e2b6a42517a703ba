/*
 * Pairs a hazard type with its risk rating and parcels both as enum constant names.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class HazardRiskRating(
    val type: HazardRiskType,
    val rating: RiskRating
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(type.name)
            writeString(rating.name)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HazardRiskRating> {
        /**
         * Reads the names in written order and maps them back with valueOf, which throws on a name
         * with no matching constant; !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel): HazardRiskRating = with(parcel) {
            HazardRiskRating(
                HazardRiskType.valueOf(readString()!!),
                RiskRating.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<HazardRiskRating>(size)
    }
}
