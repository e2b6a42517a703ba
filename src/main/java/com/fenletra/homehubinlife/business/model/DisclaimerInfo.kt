/*
 * Wraps one description string so it can travel in a Parcel, written and read back as a single
 * string.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class DisclaimerInfo (
        val description: String
): Parcelable{

        /**
         * The !! throws if the parcel holds null at this position. writeToParcel always writes the
         * non-null description, so data from a matching write never triggers it.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(description)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DisclaimerInfo> = object : Parcelable.Creator<DisclaimerInfo> {
                        override fun createFromParcel(parcel: Parcel): DisclaimerInfo {
                                return DisclaimerInfo(parcel)
                        }

                        override fun newArray(size: Int): Array<DisclaimerInfo?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
