/*
 * Wraps one section title as SubcategorySectionContent and round-trips it through a Parcel.
 * writeToParcel writes the string, and the nested Creator, exposed as the static CREATOR, reads it
 * back.
 */
package com.fenletra.productcatalogue.commonbusiness

import android.os.Parcel
import android.os.Parcelable

data class CeeAppReminderSubcategorySectionContent(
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
        val CREATOR: Parcelable.Creator<CeeAppReminderSubcategorySectionContent> = Creator()
    }

    class Creator : Parcelable.Creator<CeeAppReminderSubcategorySectionContent> {
        override fun createFromParcel(source: Parcel): CeeAppReminderSubcategorySectionContent {
            return source.run {
                // The !! throws a NullPointerException if the parcel holds a null string where the
                // title was expected.
                CeeAppReminderSubcategorySectionContent(sectionTitle = readString()!!)
            }
        }

        override fun newArray(size: Int): Array<CeeAppReminderSubcategorySectionContent?> {
            return arrayOfNulls(size)
        }

    }
}
