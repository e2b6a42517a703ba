/*
 * Carries a document number and type id as a Parcelable pair of strings. Both are written number
 * first and read back in that order with !!, so neither may be null in the parcel. The companion
 * object is itself named CREATOR, which is how ApplicationDetails reaches
 * ApplicationDocument.CREATOR.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

import android.os.Parcel
import android.os.Parcelable

data class ApplicationDocument(
    val number: String,
    val documentTypeId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(documentTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicationDocument> {
        override fun createFromParcel(parcel: Parcel): ApplicationDocument {
            return ApplicationDocument(
                number = parcel.readString()!!,
                documentTypeId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ApplicationDocument?> {
            return arrayOfNulls(size)
        }
    }
}
