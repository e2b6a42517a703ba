/*
 * Holds a title, body and action-button label and flattens them into a Parcel as three strings,
 * which CREATOR reads back in the same order.
 */
package com.fenletra.netbank.twowaypush.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ResultContent(
    val title: String,
    val body: String,
    val actionButton: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order title, body, button must match the reads in createFromParcel.
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(actionButton)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultContent> = object : Parcelable.Creator<ResultContent> {
            //override the createFromParcel() method
            override fun createFromParcel(parcel: Parcel): ResultContent {
                // Each read is forced non-null, so a null string in the parcel throws
                // NullPointerException.
                return ResultContent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ResultContent?> {
                return arrayOfNulls(size)
            }
        }
    }

}
