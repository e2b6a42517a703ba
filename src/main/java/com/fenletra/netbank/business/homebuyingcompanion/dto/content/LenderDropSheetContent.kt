/*
 * Carries seven label strings and a cancel call-to-action for a lender drop sheet, and lets them
 * cross an Android Parcel. writeToParcel writes the seven strings in declaration order and then
 * cancelCta through writeSerializable. The Parcel constructor, reached through CREATOR, reads the
 * values back in that same order, so any added or reordered field must change in both places.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class LenderDropSheetContent(
    val roleTitle: String,
    val emailTitle: String,
    val interactionKey: String,
    val phoneTitle: String,
    val preferredTimeTitle: String,
    val timeZoneTitle: String,
    val locationTitle: String,
    val cancelCta: CtaContent
) : Parcelable {

    /**
     * Each readString is forced non-null with !!, so a Parcel holding a null in any of these slots
     * throws here.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readSerializable() as CtaContent
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(roleTitle)
        writeString(emailTitle)
        writeString(interactionKey)
        writeString(phoneTitle)
        writeString(preferredTimeTitle)
        writeString(timeZoneTitle)
        writeString(locationTitle)
        writeSerializable(cancelCta)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LenderDropSheetContent> =
            object : Parcelable.Creator<LenderDropSheetContent> {
                override fun createFromParcel(source: Parcel): LenderDropSheetContent = LenderDropSheetContent(source)
                override fun newArray(size: Int): Array<LenderDropSheetContent?> = arrayOfNulls(size)
            }
    }

}
