/*
 * Holds the broker detail screen content and moves it across Android Parcel boundaries using
 * hand-written serialization. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them. That order is the three required strings, the four CTAs via
 * Serializable, the drop-sheet content inline, and three nullable strings. Last come the
 * appointment list and the cancel CTA, each preceded by an int flag. The CREATOR companion hands
 * parsing to that constructor.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BrokerDetailMappedContent(
    val pageTitle: String,
    val name: String,
    val roleTitle: String,
    val primaryCta: CtaContent,
    val callCta: CtaContent?,
    val smsCta: CtaContent?,
    val emailCta: CtaContent?,
    val dropSheetContent: BrokerDropSheetMappedContent,
    val appointmentTitle: String?,
    val errorMessage: String?,
    val appointmentEmptyMessage: String?,
    val appointmentDetails: List<AppointmentDetailsMapped>?,
    val cancelCta: CancelCtaContent?
) : Parcelable {
    /**
     * Reads in the same order as writeToParcel. The !! on the first three strings throws if null
     * was written, and casting null to the non-null CtaContent fails the same way.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as CtaContent,
        parcel.readSerializable() as CtaContent?,
        parcel.readSerializable() as CtaContent?,
        parcel.readSerializable() as CtaContent?,
        BrokerDropSheetMappedContent.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<AppointmentDetailsMapped>().apply {
            // The count follows the presence flag. For example, a two-item list is written as 1,
            // 2, then two entries.
            val size = parcel.readInt()
            repeat(size) {
                add(AppointmentDetailsMapped.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<CancelCtaContent>().createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTitle)
        dest.writeString(name)
        dest.writeString(roleTitle)
        dest.writeSerializable(primaryCta)
        dest.writeSerializable(callCta)
        dest.writeSerializable(smsCta)
        dest.writeSerializable(emailCta)
        dropSheetContent.writeToParcel(dest, flags)
        dest.writeString(appointmentTitle)
        dest.writeString(errorMessage)
        dest.writeString(appointmentEmptyMessage)
        // write as integer and then read as integer to check whether it is null or not before we read it as parcelable
        if (appointmentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list is written as 1, 0 and reads back as an empty list, not null.
            dest.writeInt(appointmentDetails.size)
            for (index in appointmentDetails.indices) {
                appointmentDetails[index].writeToParcel(dest, flags)
            }
        }
        // Uses the same 0/1 flag scheme, so the reader knows whether to call the CancelCtaContent
        // creator.
        if (cancelCta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cancelCta.writeToParcel(dest, flags)
        }
    }

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<BrokerDetailMappedContent> {
        override fun createFromParcel(parcel: Parcel): BrokerDetailMappedContent {
            return BrokerDetailMappedContent(parcel)
        }

        override fun newArray(size: Int): Array<BrokerDetailMappedContent?> {
            return arrayOfNulls(size)
        }
    }
}
