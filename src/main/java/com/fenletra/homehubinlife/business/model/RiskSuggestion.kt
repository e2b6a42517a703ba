/*
 * Holds one suggestion's description and title, and parcels them as two strings with the
 * description first.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class RiskSuggestion(
        val description: String,
        val title: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskSuggestion> = object : Parcelable.Creator<RiskSuggestion> {
            override fun createFromParcel(parcel: Parcel): RiskSuggestion {
                // The description is read before the title to match writeToParcel. Swapping only
                // one side would quietly exchange the two values instead of failing.
                return RiskSuggestion(
                        description = parcel.readString()!!,
                        title = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RiskSuggestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.description)
        dest.writeString(this.title)
    }
}
