/*
 * Holds a panel title, a role and a list of Action items for a lender, and lets them cross a
 * Parcel. The two strings come first, followed by the action list as a count and then each item.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.netbank.business.homebuyingcompanion.dto.Action

data class LenderPanelContent(
    val detailTitle: String,
    val role: String,
    val actions: List<Action>
) : Parcelable {

    // Actions are stored as a count followed by each action, without per-item null markers
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        List(source.readInt()) { Action.CREATOR.createFromParcel(source) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(detailTitle)
        writeString(role)
        // The count must come before the items: with two actions the Parcel holds 2, then both
        // actions, and List(2) reads exactly two back.
        writeInt(actions.size)
        actions.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LenderPanelContent> = object : Parcelable.Creator<LenderPanelContent> {
            override fun createFromParcel(source: Parcel): LenderPanelContent = LenderPanelContent(source)
            override fun newArray(size: Int): Array<LenderPanelContent?> = arrayOfNulls(size)
        }
    }

}
