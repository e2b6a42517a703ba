/*
 * Holds three contact strings for a call to action (call, email and message) and writes them to a
 * Parcel in declaration order. The CREATOR reads them back in that same order, so reordering one
 * side alone would shift every value.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class CtaInteractionContent(
    val call: String,
    val email: String,
    val message: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags:Int) {
        parcel.writeString(call)
        parcel.writeString(email)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CtaInteractionContent> {
            override fun createFromParcel(parcel:Parcel): CtaInteractionContent {
                // Each non-null assertion throws if a null string sits at that position;
                // writeToParcel never writes one, because all three properties are non-null.
                return CtaInteractionContent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size:Int): Array<CtaInteractionContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
