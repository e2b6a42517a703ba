/*
 * Lists the outcomes of a card activation attempt and parcels each one by its constant name.
 */
package com.fenletra.netbank.business.cardsettings.card.model

import android.os.Parcel
import android.os.Parcelable

enum class ActivationStatus : Parcelable {
    SUCCESS, FAILED_CVC, FAILED;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationStatus> = Creator()
    }

    class Creator : Parcelable.Creator<ActivationStatus> {
        /**
         * valueOf throws IllegalArgumentException if the string matches no constant, so renaming a
         * constant breaks reading parcels that hold the old name.
         */
        override fun createFromParcel(parcel: Parcel): ActivationStatus =
            ActivationStatus.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ActivationStatus?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0
}
