/*
 * Wraps one optional call-to-action string that Gson fills from the "callToAction" key and that
 * travels between Android components as a Parcelable.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TransactionDrilldown(
    @field:SerializedName("callToAction")
    val callToAction: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(callToAction)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TransactionDrilldown> {
        /**
         * A null written by writeToParcel reads back as null here, so the optional value survives
         * the round trip.
         */
        override fun createFromParcel(parcel: Parcel): TransactionDrilldown {
            return TransactionDrilldown(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransactionDrilldown?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDrilldown> = Creator()
    }
}
