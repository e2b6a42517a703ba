/*
 * Lists the outcomes of cancelling or replacing a card, and makes them Parcelable by writing each
 * constant's name and rebuilding it with valueOf.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem

import android.os.Parcel
import android.os.Parcelable

enum class CardReplaceResultType : Parcelable {
    CANCEL_CARD_SUCCESS,
    CANCEL_CARD_CALLUS,
    CANCEL_CARD_UNAVAILABLE,
    CANCEL_CARD_NO_VALID_ADDRESS,
    REPLACE_CARD_SUCCESS,
    REPLACEMENT_MAXED,
    REPLACEMENT_MIGRATION,
    GENERIC_ERROR;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardReplaceResultType> = object : Parcelable.Creator<CardReplaceResultType> {
            override fun createFromParcel(parcel: Parcel): CardReplaceResultType {
                // valueOf throws on an unknown name, and !! throws if null was read.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CardReplaceResultType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
