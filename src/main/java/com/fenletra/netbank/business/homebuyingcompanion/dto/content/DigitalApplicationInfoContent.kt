/*
 * Carries a header string and four optional call-to-action blocks, one for each of refinance and
 * purchase in a started and a submitted state, and flattens them into an Android Parcel.
 * writeToParcel and the Parcel constructor must stay in step. The header string comes first. Each
 * block follows as an int flag and, when the flag is 1, that block's own fields.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class DigitalApplicationInfoContent(
    val header: String?,
    val refinanceStartedContent: DigitalApplicationCtaContent?,
    val refinanceSubmittedContent: DigitalApplicationCtaContent?,
    val purchaseStartedContent: DigitalApplicationCtaContent?,
    val purchaseSubmittedContent: DigitalApplicationCtaContent?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A flag of 0 yields null and
     * skips the nested read. Any other value hands the parcel to the nested creator, which
     * consumes that block's fields before the next flag is read.
     */
    constructor(parcel: Parcel) : this(
        header = parcel.readString(),
        refinanceStartedContent = if (parcel.readInt() == 0) null else DigitalApplicationCtaContent.CREATOR.createFromParcel(
            parcel
        ),
        refinanceSubmittedContent = if (parcel.readInt() == 0) null else DigitalApplicationCtaContent.CREATOR.createFromParcel(
            parcel
        ),
        purchaseStartedContent = if (parcel.readInt() == 0) null else DigitalApplicationCtaContent.CREATOR.createFromParcel(
            parcel
        ),
        purchaseSubmittedContent = if (parcel.readInt() == 0) null else DigitalApplicationCtaContent.CREATOR.createFromParcel(
            parcel
        )
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)

        // The 0/1 marker lets the reader tell an absent block from a present one; dropping it or
        // reordering these four blocks would shift every later read.
        if (refinanceStartedContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            refinanceStartedContent.writeToParcel(dest, flags)
        }

        if (refinanceSubmittedContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            refinanceSubmittedContent.writeToParcel(dest, flags)
        }

        if (purchaseStartedContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            purchaseStartedContent.writeToParcel(dest, flags)
        }

        if (purchaseSubmittedContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            purchaseSubmittedContent.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalApplicationInfoContent> {
        override fun createFromParcel(parcel: Parcel): DigitalApplicationInfoContent {
            return DigitalApplicationInfoContent(parcel)
        }

        override fun newArray(size: Int): Array<DigitalApplicationInfoContent?> {
            return arrayOfNulls(size)
        }
    }

}
