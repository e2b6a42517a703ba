/*
 * Holds a call-to-action and a title, and carries them through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must visit the fields in the same order, call-to-action first and
 * then title, or the reader will misread the parcel.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class LenderPresentContent(

    val ctaInteraction: CtaInteractionContent,

    val title: String

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ctaInteraction.writeToParcel(dest, flags)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LenderPresentContent> = object : Parcelable.Creator<LenderPresentContent> {

            override fun createFromParcel(parcel: Parcel): LenderPresentContent {
                val ctaInteraction = CtaInteractionContent.CREATOR.createFromParcel(parcel)
                // title is non-null when written, so the !! throws only if the parcel is out of
                // step with writeToParcel.
                val title = parcel.readString()!!
                return LenderPresentContent(ctaInteraction, title)
            }

            override fun newArray(size: Int): Array<LenderPresentContent?> {
                return arrayOfNulls(size)
            }

        }
    }

}
