/*
 * Parcelable person record with an optional first name, last name and photo URL, which are written
 * and read back in that order with nulls kept.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class ResourceContent(

    val firstName: String?,

    val lastName: String?,

    val photoUrl: String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(firstName)
            writeString(lastName)
            writeString(photoUrl)
        }
    }

    class Creator : Parcelable.Creator<ResourceContent> {
        override fun createFromParcel(parcel: Parcel): ResourceContent {
            // Reads in the order writeToParcel wrote, so a null field comes back as null, unlike
            // the asserted reads in the search-history Creator.
            return ResourceContent(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ResourceContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceContent> = Creator()
    }
}
