/*
 * Parcels a fraud contact option (id, label, accessibility label, URL and analytics tag) as five
 * strings.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import android.os.Parcel
import android.os.Parcelable

data class FraudContactMethod(val id: String,
                              val label: String,
                              val accessibilityLabel: String,
                              val url: String,
                              val analyticsTag: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel, since a Parcel keeps no field
     * names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(label)
        writeString(accessibilityLabel)
        writeString(url)
        writeString(analyticsTag)
    }

    class Creator : Parcelable.Creator<FraudContactMethod> {
        /**
         * All five fields are required, so any null string read from the parcel throws
         * NullPointerException at !!.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            FraudContactMethod(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FraudContactMethod>(size)
    }
}
