/*
 * Carries the titles, messages and call-to-action buttons for appointment details across a Parcel.
 * The two CtaContent fields go through Java serialization with writeSerializable. The optional
 * cancel action is written as a 0/1 flag followed by its own parceling, and is read back through
 * the parcelize parcelableCreator lookup.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AppointmentDetailsInfoContent(
    val title: String,
    val inPersonTitle: String,
    val phoneTitle: String,
    val videoTitle: String,
    val emptyMessage: String,
    val errorMessage: String?,
    val primaryCta: CtaContent,
    val cancelCta: CancelCtaContent?,
    val bookCta: CtaContent
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(inPersonTitle)
            writeString(phoneTitle)
            writeString(videoTitle)
            writeString(emptyMessage)
            // errorMessage is nullable, so writeString may write null, and the reader uses
            // readString without !!.
            writeString(errorMessage)
            // writeSerializable needs CtaContent to be Serializable. The reader casts the result
            // of readSerializable back to CtaContent, and that cast throws ClassCastException if a
            // different type comes out.
            writeSerializable(primaryCta)
            if (cancelCta == null) writeInt(0) else {
                writeInt(1)
                cancelCta.writeToParcel(this, flags)
            }
            writeSerializable(bookCta)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppointmentDetailsInfoContent> {
        override fun createFromParcel(parcel: Parcel): AppointmentDetailsInfoContent {
            // Order mirrors writeToParcel: five required strings, the nullable errorMessage,
            // primaryCta, the flagged cancelCta, then bookCta.
            return AppointmentDetailsInfoContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as CtaContent,
                if (parcel.readInt() == 0) null else parcelableCreator<CancelCtaContent>().createFromParcel(parcel),
                parcel.readSerializable() as CtaContent
            )
        }

        override fun newArray(size: Int): Array<AppointmentDetailsInfoContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentDetailsInfoContent> = Creator()
    }
}
