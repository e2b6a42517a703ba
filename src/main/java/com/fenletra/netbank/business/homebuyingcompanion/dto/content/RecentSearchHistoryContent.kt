/*
 * Carries a recent-search text along with interaction keys for selecting and deleting it, and
 * implements Parcelable by hand. writeToParcel writes the three strings in declaration order, and
 * Creator reads them back in that same order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class RecentSearchHistoryContent(
    val text: String,
    val selectRecentSearchesInteractionKey: String,
    val deleteRecentSearchesInteractionKey: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text)
            writeString(selectRecentSearchesInteractionKey)
            writeString(deleteRecentSearchesInteractionKey)
        }
    }

    class Creator : Parcelable.Creator<RecentSearchHistoryContent> {
        override fun createFromParcel(parcel: Parcel): RecentSearchHistoryContent {
            // Each non-null assertion throws if the parcel yields a null string, because the
            // constructor only accepts non-null fields.
            return RecentSearchHistoryContent(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecentSearchHistoryContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentSearchHistoryContent> = Creator()
    }
}
