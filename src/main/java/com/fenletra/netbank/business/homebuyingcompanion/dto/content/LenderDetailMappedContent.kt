/*
 * Carries the content for a lender detail screen and hand-writes its Parcelable form so it can
 * travel between Android components. writeToParcel writes every field in a fixed order, and the
 * Parcel constructor reads them back in that same order. Strings and CTAs are written directly.
 * Nested Parcelables delegate to their own writeToParcel and CREATOR. The nullable appointment
 * list and cancel CTA are each preceded by an int flag, 0 for null and 1 for present. Any change
 * to field order or type must be made in both methods together.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LenderDetailMappedContent(
    val pageTitle: String,
    val name: String,
    val photoUrl: String,
    val noLenderTitle: String,
    val roleTitle: String,
    val primaryCta: CtaContent,
    val callCta: CtaContent?,
    val smsCta: CtaContent?,
    val emailCta: CtaContent?,
    val dropSheetContent: LenderDropSheetMappedContent,
    val appointmentTitle: String?,
    val appointmentEmptyMessage: String?,
    val errorMessage: String?,
    val appointmentDetails: List<AppointmentDetailsMapped>?,
    val bookCta: CtaContent?,
    val cancelCta: CancelCtaContent?
) : Parcelable {
    /**
     * Each read must match the write order exactly. The !! on the first five strings throws if
     * null was written for any of them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as CtaContent,
        parcel.readSerializable() as CtaContent?,
        parcel.readSerializable() as CtaContent?,
        parcel.readSerializable() as CtaContent?,
        LenderDropSheetMappedContent.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            // A 0 flag means the list was null. Otherwise a size follows, then that many records;
            // for example, flag 1 and size 2 are followed by two appointment entries.
            val ifNull = parcel.readInt() == 0
            if (ifNull == true) null else mutableListOf<AppointmentDetailsMapped>().apply {
                for (i in 0 until parcel.readInt()) {
                    this += AppointmentDetailsMapped.CREATOR.createFromParcel(parcel)
                }
            }.toList()
        },
        parcel.readSerializable() as CtaContent?,
        if (parcel.readInt() == 0) null else parcelableCreator<CancelCtaContent>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTitle)
        dest.writeString(name)
        dest.writeString(photoUrl)
        dest.writeString(noLenderTitle)
        dest.writeString(roleTitle)
        // CTAs go through Java serialization, so CtaContent must be Serializable. A null optional
        // CTA is written and read back as null.
        dest.writeSerializable(primaryCta)
        dest.writeSerializable(callCta)
        dest.writeSerializable(smsCta)
        dest.writeSerializable(emailCta)
        // No null flag is written here, since dropSheetContent is non-null and its fields are
        // inlined into this parcel.
        dropSheetContent.writeToParcel(dest, flags)
        dest.writeString(appointmentTitle)
        dest.writeString(appointmentEmptyMessage)
        dest.writeString(errorMessage)
        // An empty list writes flag 1 and size 0, so it stays distinct from null after reading.
        if (appointmentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(appointmentDetails.size)
            appointmentDetails.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeSerializable(bookCta)
        // This flag is read back by the constructor's last argument before it creates the
        // CancelCtaContent.
        if (cancelCta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cancelCta.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LenderDetailMappedContent> {
            override fun createFromParcel(parcel: Parcel): LenderDetailMappedContent {
                return LenderDetailMappedContent(parcel)
            }

            override fun newArray(size: Int): Array<LenderDetailMappedContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
