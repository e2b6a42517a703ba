/*
 * Holds a support panel's text and its list of Action items and flattens them into an Android
 * Parcel. writeToParcel writes the three strings, then the action count, then each action's own
 * fields. The Parcel constructor, reached through CREATOR, reads these back in the same order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.business.homebuyingcompanion.dto.Action

data class SupportPanelContent(
    val title: String,
    val detailTitle: String,
    val detailMessage: String,
    val actions: List<Action>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<Action>(count).also { list ->
                repeat(count) {
                    // The count read just before this sets how many Action entries are read, and
                    // with a count of 0 the list stays empty.
                    list.add(Action.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(detailTitle)
        parcel.writeString(detailMessage)
        // The size goes first so the reader knows how many actions to read. For example, two
        // actions write 2 and then the fields of each action.
        parcel.writeInt(actions.size)
        actions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportPanelContent> {
        override fun createFromParcel(parcel: Parcel): SupportPanelContent {
            return SupportPanelContent(parcel)
        }

        override fun newArray(size: Int): Array<SupportPanelContent?> {
            return arrayOfNulls(size)
        }
    }
}
