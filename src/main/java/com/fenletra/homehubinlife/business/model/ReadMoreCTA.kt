/*
 * Read-more call to action, parceled as two strings followed by its details written inline. Unlike
 * the equity models, it declares CREATOR as a @JvmField on a plain companion, and reads the nested
 * content through RiskRatingsReadMoreContent.CREATOR.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The 'Read more' call to action of a hazard risk, with the content it opens.
 */
data class ReadMoreCTA(
    val title: String,
    val interactionKey: String,
    val readMoreDetails: RiskRatingsReadMoreContent
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadMoreCTA> = object : Parcelable.Creator<ReadMoreCTA> {
            override fun createFromParcel(parcel: Parcel): ReadMoreCTA {
                return ReadMoreCTA(
                    title = parcel.readString()!!,
                    interactionKey = parcel.readString()!!,
                    readMoreDetails = RiskRatingsReadMoreContent.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ReadMoreCTA?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The details go last, so they must be read last; the order matches createFromParcel above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(interactionKey)
        readMoreDetails.writeToParcel(dest, flags)
    }
}
