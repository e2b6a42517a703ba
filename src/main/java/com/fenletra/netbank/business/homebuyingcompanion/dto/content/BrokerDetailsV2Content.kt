/*
 * Carries version-two broker details through an Android Parcel in a fixed field order. The parcel
 * constructor reads the fields in the same order that writeToParcel writes them. Every field is
 * required except smsCta.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class BrokerDetailsV2Content(
    val title: String,
    val roleTitle: String,
    val primaryCta: CtaContent,
    val callCta: CtaContent,
    val smsCta: CtaContent?,
    val emailCta: CtaContent,
    val dropSheet: BrokerDropSheetContent
) : Parcelable {
    /**
     * Casting to non-null CtaContent throws if null was written for primaryCta, callCta or
     * emailCta. Only smsCta may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as CtaContent,
        parcel.readSerializable() as CtaContent,
        parcel.readSerializable() as CtaContent?,
        parcel.readSerializable() as CtaContent,
        BrokerDropSheetContent.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(roleTitle)
        dest.writeSerializable(primaryCta)
        dest.writeSerializable(callCta)
        dest.writeSerializable(smsCta)
        dest.writeSerializable(emailCta)
        // The drop sheet is written inline with no presence flag, so the reader always calls its
        // creator next.
        dropSheet.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrokerDetailsV2Content> {
        override fun createFromParcel(parcel: Parcel): BrokerDetailsV2Content {
            return BrokerDetailsV2Content(parcel)
        }

        override fun newArray(size: Int): Array<BrokerDetailsV2Content?> {
            return arrayOfNulls(size)
        }
    }
}
