/*
 * Holds lender detail content in which every field is required, and parcels it by hand.
 * writeToParcel writes three strings, four serialized CTAs and then the drop sheet, and the Parcel
 * constructor reads them back in that same order. No null flags are written, so every value must
 * be present on both sides.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class LenderDetailsV2Content(
        val title: String,
        val noLenderTitle: String,
        val roleTitle: String,
        val primaryCta: CtaContent,
        val callCta: CtaContent,
        val smsCta: CtaContent,
        val emailCta: CtaContent,
        val dropSheet: LenderDropSheetContent

): Parcelable {
    /**
     * A null string or CTA in the parcel fails here, either at !! or at the non-null cast.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as CtaContent,
            parcel.readSerializable() as CtaContent,
            parcel.readSerializable() as CtaContent,
            parcel.readSerializable() as CtaContent,
            LenderDropSheetContent.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(noLenderTitle)
        parcel.writeString(roleTitle)
        parcel.writeSerializable(primaryCta)
        parcel.writeSerializable(callCta)
        parcel.writeSerializable(smsCta)
        parcel.writeSerializable(emailCta)
        // The drop sheet is written last, so reading consumes its bytes after the four CTAs.
        dropSheet.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java a static CREATOR field, which Parcel needs in order
     * to rebuild this class.
     */
    companion object CREATOR : Parcelable.Creator<LenderDetailsV2Content> {
        override fun createFromParcel(parcel: Parcel): LenderDetailsV2Content {
            return LenderDetailsV2Content(parcel)
        }

        override fun newArray(size: Int): Array<LenderDetailsV2Content?> {
            return arrayOfNulls(size)
        }
    }

}
