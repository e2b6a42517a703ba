/*
 * Combines two parcelable sections, book-lender content and lender-present content, in one Parcel
 * by delegating to each section's own writeToParcel and CREATOR. The parcel holds no length
 * markers between the sections, so each reader must consume exactly what its writer wrote. Both
 * sides must also keep the order bookLender then lender.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

/**
 * Details Content that holds the structured details page copy
 *
 * @constructor Creates Details Content
 */
     data class DetailsContent(
    val bookLender: BookLenderContent,
    val lender: LenderPresentContent
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel:Parcel, flags:Int) {
        bookLender.writeToParcel(parcel, flags)
        lender.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailsContent> {
            override fun createFromParcel(parcel:Parcel): DetailsContent {
                return DetailsContent(
                    BookLenderContent.CREATOR.createFromParcel(parcel),
                    LenderPresentContent.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size:Int): Array<DetailsContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
