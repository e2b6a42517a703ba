/*
 * Carries an action's label, URL and interaction key, and writes them to and reads them from a
 * Parcel as three strings in that order.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class ExploreFurtherActionContent(
    val label: String,
    val url: String,
    val interactionKey: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(url)
        dest.writeString(interactionKey)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExploreFurtherActionContent> {
        /**
         * Reads the strings in the same order writeToParcel wrote them; if the parcel yields a
         * null string, the non-null assertion throws here.
         */
        override fun createFromParcel(parcel: Parcel) = ExploreFurtherActionContent(
            label = parcel.readString()!!,
            url = parcel.readString()!!,
            interactionKey = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ExploreFurtherActionContent>(size)
    }
}
