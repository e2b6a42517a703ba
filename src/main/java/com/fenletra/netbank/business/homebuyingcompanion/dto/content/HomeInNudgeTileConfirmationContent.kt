/*
 * Parcels the dismiss confirmation as a title string followed by three call-to-action values
 * stored through Java serialization, so CtaContent must remain Serializable for writeSerializable
 * to accept it.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class for the dismiss confirmation
 */
data class HomeInNudgeTileConfirmationContent(
    val title: String,
    val remindMeLaterCta: CtaContent,
    val deleteCta: CtaContent,
    val cancelCta: CtaContent,
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        dest.writeSerializable(remindMeLaterCta)
        dest.writeSerializable(deleteCta)
        dest.writeSerializable(cancelCta)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeInNudgeTileConfirmationContent> {
        /**
         * Reads back in write order: title, remind-me-later, delete, cancel. The cast to the
         * non-null CtaContent type throws if a serialized slot holds null or a different type.
         */
        override fun createFromParcel(parcel: Parcel): HomeInNudgeTileConfirmationContent =
            with(parcel) {
                HomeInNudgeTileConfirmationContent(
                    readString()!!,
                    readSerializable() as CtaContent,
                    readSerializable() as CtaContent,
                    readSerializable() as CtaContent,
                )
            }

        override fun newArray(size: Int): Array<HomeInNudgeTileConfirmationContent?> {
            return arrayOfNulls(size)
        }
    }
}
