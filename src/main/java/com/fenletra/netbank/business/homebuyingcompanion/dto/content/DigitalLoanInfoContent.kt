/*
 * Bundles the application info block and the support info block, either of which may be absent,
 * into one Parcelable. Each block is stored as an int presence flag followed by that block's own
 * parcel layout. This class's read order and write order must therefore match, and the nested
 * classes' layouts decide where the second flag sits.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class DigitalLoanInfoContent(
    val digitalApplicationInfoContent: DigitalApplicationInfoContent?,
    val digitalApplicationSupportInfoContent: DigitalApplicationSupportInfoContent?
) : Parcelable {
    /**
     * Each flag is read before its nested createFromParcel call. The second flag is found at the
     * right position only after the first block, if present, has consumed all of its fields.
     */
    constructor(parcel: Parcel) : this(
        digitalApplicationInfoContent = if (parcel.readInt() == 0) null else DigitalApplicationInfoContent.createFromParcel(
            parcel
        ),
        digitalApplicationSupportInfoContent = if (parcel.readInt() == 0) null else DigitalApplicationSupportInfoContent.createFromParcel(
            parcel
        )
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (digitalApplicationInfoContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            digitalApplicationInfoContent.writeToParcel(dest, flags)
        }

        if (digitalApplicationSupportInfoContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            digitalApplicationSupportInfoContent.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalLoanInfoContent> {
        override fun createFromParcel(parcel: Parcel): DigitalLoanInfoContent {
            return DigitalLoanInfoContent(parcel)
        }

        override fun newArray(size: Int): Array<DigitalLoanInfoContent?> {
            return arrayOfNulls(size)
        }
    }
}
