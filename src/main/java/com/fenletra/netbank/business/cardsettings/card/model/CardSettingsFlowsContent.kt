/*
 * Wraps optional temporary card-lock flow content so it can be passed in a Parcel. A leading int
 * flag marks presence: 0 means null and nothing follows, and 1 means the nested content's own
 * parcel data follows.
 */
package com.fenletra.netbank.business.cardsettings.card.model

import android.os.Parcel
import android.os.Parcelable

data class CardSettingsFlowsContent(
    val tempCardLockFlow: TempCardLockFlowContent?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        tempCardLockFlow = parcel.readInt().let {
            // Any nonzero flag is treated as present, though only 1 is ever written.
            if (it == 0) {
                null
            } else {
                TempCardLockFlowContent.CREATOR.createFromParcel(parcel)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tempCardLockFlow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tempCardLockFlow.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardSettingsFlowsContent> {
        override fun createFromParcel(parcel: Parcel): CardSettingsFlowsContent {
            return CardSettingsFlowsContent(parcel)
        }

        override fun newArray(size: Int): Array<CardSettingsFlowsContent?> {
            return arrayOfNulls(size)
        }
    }
}
