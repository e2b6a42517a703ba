/*
 * Packs a link and an action, both of type EquityActionContent, into a Parcel back to back, and
 * restores them by reading two values of that type in turn.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class AccessingEquityForLenderContent (
        val link: EquityActionContent,
        val action: EquityActionContent
): Parcelable{
        /**
         * Both values share one type, so only position tells them apart: the first read becomes
         * link and the second becomes action, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(
                EquityActionContent.CREATOR.createFromParcel(parcel),
                EquityActionContent.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Swapping these two calls would swap link and action when they are read back.
                link.writeToParcel(parcel, flags)
                action.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<AccessingEquityForLenderContent> {
                        override fun createFromParcel(parcel: Parcel): AccessingEquityForLenderContent {
                                return AccessingEquityForLenderContent(parcel)
                        }

                        override fun newArray(size: Int): Array<AccessingEquityForLenderContent?> {
                                return arrayOfNulls(size)
                        }
                }
        }

}
