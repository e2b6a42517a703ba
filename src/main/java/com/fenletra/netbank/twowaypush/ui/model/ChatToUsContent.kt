/*
 * Wraps one ResultContent so it can pass through a Parcel, handing both writing and reading to
 * ResultContent's own parcel code.
 */
package com.fenletra.netbank.twowaypush.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ChatToUsContent(
    val resultContent: ResultContent,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Adds no fields of its own, so the parcel holds exactly ResultContent's three strings.
        resultContent.writeToParcel(dest,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatToUsContent> =
            object : Parcelable.Creator<ChatToUsContent> {
                //override the createFromParcel() method
                override fun createFromParcel(parcel: Parcel): ChatToUsContent {
                    // Reads back in write order by passing the parcel straight to ResultContent's
                    // creator.
                    return ChatToUsContent(
                        ResultContent.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<ChatToUsContent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
