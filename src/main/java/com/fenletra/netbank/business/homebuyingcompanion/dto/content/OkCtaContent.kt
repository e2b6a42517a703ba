/*
 * Parcelable pair of display text and interaction key. The companion object itself serves as
 * CREATOR and reads the two strings back in the order writeToParcel writes them.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class OkCtaContent(
    val text: String,
    val interactionKey: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(interactionKey)
    }

    companion object CREATOR : Parcelable.Creator<OkCtaContent> {
        override fun createFromParcel(parcel: Parcel): OkCtaContent {
            // Argument order matches write order, text first. Both fields are non-null, so a null
            // read throws.
            return OkCtaContent(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OkCtaContent?> {
            return arrayOfNulls(size)
        }
    }

}
