/*
 * Parcels a details wrapper by writing the nested DetailsInfoContent first and then the two
 * strings, and reads them back in that same order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class AppointmentDetailsContent(
    val details: DetailsInfoContent,
    val none: String,
    val scheduled: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // details has no presence flag because it is non-null. Its CREATOR must consume exactly
        // the bytes its writeToParcel wrote, or the strings that follow are misread.
        details.writeToParcel(dest, flags)
        dest.writeString(none)
        dest.writeString(scheduled)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppointmentDetailsContent> {
        override fun createFromParcel(parcel: Parcel): AppointmentDetailsContent {
            return AppointmentDetailsContent(
                DetailsInfoContent.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppointmentDetailsContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentDetailsContent> = Creator()
    }
}
