/*
 * Pairs HTML text with one action, and writes them to a Parcel as the text followed by the
 * action's own three strings.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class ExploreFurtherHtmlContent(
    val htmlText: String,
    val action: ExploreFurtherActionContent
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(htmlText)
        action.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExploreFurtherHtmlContent> {
        /**
         * The text must be read before the action, since both read from the parcel's shared
         * position in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel) = ExploreFurtherHtmlContent(
            htmlText = parcel.readString()!!,
            action = ExploreFurtherActionContent.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ExploreFurtherHtmlContent>(size)
    }
}
