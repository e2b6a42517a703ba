/*
 * Holds optional digital-application copy: a description, a primary CTA and a title, all nullable.
 * writeString records a null string as null, and the CTA goes through Java serialization. The
 * creator reads the fields back in the same order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

/**
 * Digital application cta content that holds digital application endpoint copy
 *
 * @constructor Creates Digital application cta content
 */
     data class DigitalApplicationCtaContent(
    val description: String?,
    val primaryCta: CtaContent?,
    val title: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel:Parcel, flags:Int) {
        parcel.writeString(description)
        // A null primaryCta is written as null, so readSerializable returns null and the nullable
        // cast to CtaContent? accepts it; a non-null CtaContent must be Serializable.
        parcel.writeSerializable(primaryCta)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalApplicationCtaContent> {
            override fun createFromParcel(parcel:Parcel): DigitalApplicationCtaContent {
                return DigitalApplicationCtaContent(
                    parcel.readString(),
                    parcel.readSerializable() as CtaContent?,
                    parcel.readString()
                )
            }

            override fun newArray(size:Int): Array<DigitalApplicationCtaContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
