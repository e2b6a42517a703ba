/*
 * Groups the book and chat call-to-action content with a title and parcels them. Both CTAs are
 * written through Java serialization rather than as Parcelables, so CtaContent has to be
 * Serializable.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

/**
 * BookLenderContent class used in DTO
 */
data class BookLenderContent(
    val bookCta: CtaContent,
    val chatCta: CtaContent,
    val title: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(bookCta)
        parcel.writeSerializable(chatCta)
        parcel.writeString(title)
    }

    companion object CREATOR :
        Parcelable.Creator<BookLenderContent> {
        override fun createFromParcel(parcel: Parcel): BookLenderContent {
            // The casts assume the parcel holds two CtaContent objects followed by the title, in
            // that order. A different serialized type fails with ClassCastException.
            return BookLenderContent(
                parcel.readSerializable() as CtaContent,
                parcel.readSerializable() as CtaContent,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookLenderContent?> {
            return arrayOfNulls(size)
        }
    }
}
