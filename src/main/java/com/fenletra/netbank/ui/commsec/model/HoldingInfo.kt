/*
 * Makes one holding's code, value text and unit count Parcelable by hand.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcel
import android.os.Parcelable

data class HoldingInfo(val holdingCode: String, val currentValue: String, val unitsOwned: Int) :
    Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(holdingCode)
        dest.writeString(currentValue)
        dest.writeInt(unitsOwned)
    }

    class Creator : Parcelable.Creator<HoldingInfo> {
        /**
         * The !! fails if a string was stored as null.
         */
        override fun createFromParcel(parcel: Parcel) = HoldingInfo(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<HoldingInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HoldingInfo> = Creator()
    }
}
