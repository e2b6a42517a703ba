/*
 * Holds the same eight values as LenderDropSheetContent: seven label strings and a cancel
 * call-to-action, written to a Parcel in the same sequence. writeToParcel emits the strings in
 * declaration order and then cancelCta as a Serializable. The Parcel constructor, called through
 * CREATOR, reads them back in that order, so the two methods must change together.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class LenderDropSheetMappedContent(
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
     * The Serializable read is cast to CtaContent, so anything else in that slot throws a
     * ClassCastException here; a null string slot fails earlier at !!.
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
        // cancelCta goes last, after all seven strings, matching the final read in the Parcel
        // constructor.
        writeSerializable(cancelCta)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LenderDropSheetMappedContent> =
            object : Parcelable.Creator<LenderDropSheetMappedContent> {
                override fun createFromParcel(source: Parcel): LenderDropSheetMappedContent = LenderDropSheetMappedContent(source)
                override fun newArray(size: Int): Array<LenderDropSheetMappedContent?> = arrayOfNulls(size)
            }
    }

}
