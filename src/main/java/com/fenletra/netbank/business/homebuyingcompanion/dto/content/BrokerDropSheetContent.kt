/*
 * Moves the drop sheet's labels and cancel action between Android components through a Parcel.
 * writeToParcel flattens the fields and CREATOR rebuilds them, so both sides keep one order: the
 * four strings, then cancelCta.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class BrokerDropSheetContent(
    val roleTitle: String,
    val emailTitle: String,
    val interactionKey: String,
    val phoneTitle: String,
    val cancelCta: CtaContent,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = with(dest) {
        writeString(roleTitle)
        writeString(emailTitle)
        writeString(interactionKey)
        writeString(phoneTitle)
        // writeSerializable needs a java.io.Serializable, so CtaContent must implement it; the
        // reader casts it back.
        writeSerializable(cancelCta)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrokerDropSheetContent> {
            override fun createFromParcel(parcel: Parcel): BrokerDropSheetContent =
                with(parcel) {
                    // Reads follow the write order exactly; the !! checks pass for parcels from
                    // writeToParcel, where all four strings are non-null.
                    BrokerDropSheetContent(
                        roleTitle = readString()!!,
                        emailTitle = readString()!!,
                        interactionKey = readString()!!,
                        phoneTitle = readString()!!,
                        cancelCta = readSerializable() as CtaContent,
                    )
                }

            override fun newArray(size: Int): Array<BrokerDropSheetContent?> = arrayOfNulls(size)
        }
    }
}
