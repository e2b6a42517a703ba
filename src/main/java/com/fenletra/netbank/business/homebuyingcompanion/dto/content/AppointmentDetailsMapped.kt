/*
 * Carries one appointment's display fields and turns them into an Android Parcel so the object can
 * be passed between components. A Parcel stores no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. The strings are written
 * directly and the category is written as its enum name. The primary call-to-action is written as
 * a Serializable. The optional cancel content is written as an int presence flag followed by its
 * own parcel data.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentCategoryType
import kotlinx.parcelize.parcelableCreator

data class AppointmentDetailsMapped(
    val id: String,
    val personName: String,
    val meetingType: AppointmentCategoryType,
    val meetingTypeTitle: String,
    val meetingDate: String,
    val meetingTime: String,
    val primaryCta: CtaContent,
    val cancelCtaContent: CancelCtaContent?
) : Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(personName)
        // The category is stored by name, so valueOf on read throws IllegalArgumentException if
        // the name matches no constant.
        dest.writeString(meetingType.name)
        dest.writeString(meetingTypeTitle)
        dest.writeString(meetingDate)
        dest.writeString(meetingTime)
        dest.writeSerializable(primaryCta)
        // The flag comes before the value: a null cancel content writes only 0, and a non-null one
        // writes 1 and then its fields.
        if (cancelCtaContent == null) {
            dest.writeInt(0) // For null
        } else {
            dest.writeInt(1) // For non-null
            cancelCtaContent.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentDetailsMapped> {
        override fun createFromParcel(parcel: Parcel): AppointmentDetailsMapped {
            // Reads mirror the write order. Each readString()!! throws if the slot holds a null
            // string, and the final flag decides whether nested cancel content follows.
            return AppointmentDetailsMapped(
                parcel.readString()!!,
                parcel.readString()!!,
                AppointmentCategoryType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as CtaContent,
                if (parcel.readInt() == 0) null else parcelableCreator<CancelCtaContent>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AppointmentDetailsMapped?> {
            return arrayOfNulls(size)
        }
    }
}
