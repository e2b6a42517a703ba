/*
 * Holds one section title as SectionContent and moves it through a Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order, which here is just the one string.
 */
package com.fenletra.productcatalogue.commonbusiness

import android.os.Parcel
import android.os.Parcelable

data class CeeAppReminderSectionContent(val sectionTitle: String) : SectionContent {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(this@CeeAppReminderSectionContent.sectionTitle)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CeeAppReminderSectionContent> = Creator()
    }

    class Creator : Parcelable.Creator<CeeAppReminderSectionContent> {
        override fun createFromParcel(parcel: Parcel): CeeAppReminderSectionContent {
            return parcel.run {
                // A null string read from the parcel throws here, because the title is non-null.
                CeeAppReminderSectionContent(parcel.readString()!!)
            }
        }

        override fun newArray(size: Int): Array<CeeAppReminderSectionContent?> {
            return arrayOfNulls(size)
        }
    }
}
