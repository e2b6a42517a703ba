/*
 * Carries the same five fields as BrokerDropSheetContent with the same Parcel layout, but each
 * type's CREATOR rebuilds only its own type. writeToParcel writes four strings and then the
 * serialized cancelCta, and createFromParcel reads them back in that order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class BrokerDropSheetMappedContent(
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
        // CtaContent goes in as a java.io.Serializable, which writeSerializable requires, rather
        // than as a Parcelable.
        writeSerializable(cancelCta)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrokerDropSheetMappedContent> {
            override fun createFromParcel(parcel: Parcel): BrokerDropSheetMappedContent =
                with(parcel) {
                    // A reordered or truncated parcel would assign strings to the wrong fields or
                    // make a !! throw.
                    BrokerDropSheetMappedContent(
                        roleTitle = readString()!!,
                        emailTitle = readString()!!,
                        interactionKey = readString()!!,
                        phoneTitle = readString()!!,
                        cancelCta = readSerializable() as CtaContent,
                    )
                }

            override fun newArray(size: Int): Array<BrokerDropSheetMappedContent?> = arrayOfNulls(size)
        }
    }
}
