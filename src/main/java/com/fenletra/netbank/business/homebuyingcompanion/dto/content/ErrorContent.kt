/*
 * Passes an error's title, subtitle and OK button content through a Parcel. The button is written
 * as a Serializable object, followed by the two strings.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class ErrorContent(
    val okCta: CtaContent,
    val subTitle: String,
    val title: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeSerializable(okCta)
            writeString(subTitle)
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<ErrorContent> {
        /**
         * Reads in write order. Each !! throws NullPointerException if that string was read as
         * null, and the cast fails if the stored object is not a CtaContent.
         */
        override fun createFromParcel(parcel: Parcel): ErrorContent {
            return ErrorContent(
                parcel.readSerializable() as CtaContent,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ErrorContent?> {
            return arrayOfNulls(size)
        }
    }
}
