/*
 * Bundles the appointment-details copy and moves it through a Parcel field by field. The book CTA
 * goes through Java serialization, nested content objects use their own parcel writers and
 * creators, plain strings are written directly, and the optional error content sits behind an int
 * presence flag. Reading is strictly positional, so createFromParcel must mirror writeToParcel
 * step for step.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Details Info Content
 *
 * @constructor Creates Details Info Content
 */
     data class DetailsInfoContent(
    val bookCta: CtaContent,
    val addToCalendarCtaContent: AddToCalendarCtaContent,
    val cancelCta: CancelCtaContent,
    val header: String,
    val meetingWith: String,
    val none: String,
    val type: TypeContent,
    val appointmentUnavailableErrorContent: AppointmentUnavailableErrorContent?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel:Parcel, flags:Int) {
        // Because bookCta goes through writeSerializable, CtaContent must be Serializable; it
        // comes back through readSerializable and a cast.
        parcel.writeSerializable(bookCta)
        addToCalendarCtaContent.writeToParcel(parcel, flags)
        cancelCta.writeToParcel(parcel, flags)
        parcel.writeString(header)
        parcel.writeString(meetingWith)
        parcel.writeString(none)
        type.writeToParcel(parcel, flags)
        // Writes 0 for null, or 1 followed by the error content; the creator reads this int before
        // deciding whether to read any more.
        if (appointmentUnavailableErrorContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appointmentUnavailableErrorContent.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailsInfoContent> {
            override fun createFromParcel(parcel:Parcel): DetailsInfoContent {
                return DetailsInfoContent(
                    parcel.readSerializable() as CtaContent,
                    AddToCalendarCtaContent.CREATOR.createFromParcel(parcel),
                    parcelableCreator<CancelCtaContent>().createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    TypeContent.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AppointmentUnavailableErrorContent.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size:Int): Array<DetailsInfoContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
