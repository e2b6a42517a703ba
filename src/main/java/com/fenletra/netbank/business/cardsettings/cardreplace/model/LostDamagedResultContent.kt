/*
 * Bundles the four debit card text variants (lost or stolen, damaged, each with and without a
 * wallet) and parcels them as four LostDamagedContent records back to back, with no count or
 * markers between them.
 */
package com.fenletra.netbank.business.cardsettings.cardreplace.model

import android.os.Parcel
import android.os.Parcelable

data class LostDamagedResultContent(
        val debitLostStolenNoWallet: LostDamagedContent,
        val debitLostStolenHasWallet: LostDamagedContent,
        val debitDamagedNoWallet: LostDamagedContent,
        val debitDamagedHasWallet: LostDamagedContent) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is the only thing that identifies each record, so it must match the argument
        // order in createFromParcel.
        debitLostStolenNoWallet.writeToParcel(dest, flags)
        debitLostStolenHasWallet.writeToParcel(dest, flags)
        debitDamagedNoWallet.writeToParcel(dest, flags)
        debitDamagedHasWallet.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LostDamagedResultContent> {

            override fun createFromParcel(parcel: Parcel): LostDamagedResultContent {
                // Kotlin evaluates arguments left to right, so each call consumes the next record
                // in the order it was written.
                return LostDamagedResultContent(
                        LostDamagedContent.CREATOR.createFromParcel(parcel),
                        LostDamagedContent.CREATOR.createFromParcel(parcel),
                        LostDamagedContent.CREATOR.createFromParcel(parcel),
                        LostDamagedContent.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<LostDamagedResultContent?> = arrayOfNulls(size)
        }
    }
}
