/*
 * Carries a title, sub text and nested lender content between Android components by flattening
 * them into a Parcel and rebuilding them in the same order.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class AccessingEquityContent (
        val title: String,
        val subText: String,
        val lenderContent: AccessingEquityForLenderContent
): Parcelable{
        /**
         * Reads the fields in exactly the order writeToParcel writes them. The lender part is read
         * inline through its CREATOR rather than as a tagged Parcelable, so both sides must stay
         * in step or later reads pick up the wrong bytes.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                AccessingEquityForLenderContent.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(subText)
                lenderContent.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<AccessingEquityContent> {
                        override fun createFromParcel(parcel: Parcel): AccessingEquityContent {
                                return AccessingEquityContent(parcel)
                        }

                        override fun newArray(size: Int): Array<AccessingEquityContent?> {
                                return arrayOfNulls(size)
                        }
                }
        }

}
