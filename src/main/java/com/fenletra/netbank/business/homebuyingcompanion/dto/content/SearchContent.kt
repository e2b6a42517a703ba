/*
 * Holds the text for a search screen and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class SearchContent(
    val title: String,
    val searchBar: String,
    val notFoundInfo: CtaContent,
    val recentSearchHistory: RecentSearchHistoryContent?,
    val disclaimer: DisclaimerContent
) : Parcelable {
    /**
     * The reads must follow writeToParcel's order exactly, and a null string in the parcel makes a
     * `!!` throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as CtaContent,
        if (parcel.readInt() == 0) null else RecentSearchHistoryContent.CREATOR.createFromParcel(parcel),
        DisclaimerContent.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(searchBar)
        parcel.writeSerializable(notFoundInfo)
        // A marker int tells the reader whether the nested history follows. For null, only 0 is
        // written and no history fields follow.
        if (recentSearchHistory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recentSearchHistory.writeToParcel(parcel, flags)
        }
        disclaimer.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchContent> {
        override fun createFromParcel(parcel: Parcel): SearchContent {
            return SearchContent(parcel)
        }

        override fun newArray(size: Int): Array<SearchContent?> {
            return arrayOfNulls(size)
        }
    }
}
