/*
 * Lists event indicator codes, each paired with an activity type string, and parcels a constant by
 * its enum name.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import android.os.Parcel
import android.os.Parcelable

enum class DetailEventInd(val activityType: String) : Parcelable {
    TPT("transfer"),
    CP("transaction"),
    CW("withdrawal"),
    OFS("offshore"),
    OAUTH("outboundAuth"),
    BRANCH("branchAuth"),
    FTL("logon"),
    RAS("remote"),
    DWR("registration");

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }

    class Creator : Parcelable.Creator<DetailEventInd> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Resolves the name written by writeToParcel via valueOf, which throws
            // IllegalArgumentException for a name matching no constant, while !! throws on a null
            // string.
            DetailEventInd.valueOf(readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<DetailEventInd>(size)
    }
}
