/*
 * Holds the content of one intercept page: the target URL, display duration, optional logo and
 * text. It flattens these to a Parcel in field order. createFromParcel reads them back in exactly
 * that order, so any change to writes and reads must be made together.
 */
package com.fenletra.offershub.rewardsandoffers.ui.intercept.view

import android.os.Parcel
import android.os.Parcelable

data class InterceptPageData(
    val websiteUrl: String,
    val interceptorDurationInMS: Long = 2500L,
    val logoUrl: String? = null,
    val interceptorText: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(websiteUrl)
        parcel.writeLong(interceptorDurationInMS)
        parcel.writeString(logoUrl)
        parcel.writeString(interceptorText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InterceptPageData> {
            override fun createFromParcel(parcel: Parcel): InterceptPageData {
                // The !! assertions depend on writeToParcel having written non-null strings for
                // websiteUrl and interceptorText. Their non-null types ensure this for parcels
                // produced by this class.
                return InterceptPageData(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<InterceptPageData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
