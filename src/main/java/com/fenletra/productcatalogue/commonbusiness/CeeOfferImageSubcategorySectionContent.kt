/*
 * Holds one section title as SubcategorySectionContent and parcels it. writeToParcel writes only
 * that string, and the Creator held in the static CREATOR field reads it back from the same
 * position.
 */
package com.fenletra.productcatalogue.commonbusiness

import android.os.Parcel
import android.os.Parcelable

data class CeeOfferImageSubcategorySectionContent(
    val sectionTitle: String
) : SubcategorySectionContent {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run { writeString(sectionTitle) }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<CeeOfferImageSubcategorySectionContent> = Creator()
    }

    class Creator : Parcelable.Creator<CeeOfferImageSubcategorySectionContent> {
        override fun createFromParcel(source: Parcel): CeeOfferImageSubcategorySectionContent {
            return source.run {
                // readString must return a non-null value here, because the !! turns a null into a
                // NullPointerException.
                CeeOfferImageSubcategorySectionContent(readString()!!)
            }
        }

        override fun newArray(size: Int): Array<CeeOfferImageSubcategorySectionContent?> {
            return arrayOfNulls(size)
        }
    }
}
