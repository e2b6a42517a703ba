/*
 * Bundles seven ReplaceCancelCardCopy values and makes them Parcelable by hand. writeToParcel has
 * each value write itself in field order, and CREATOR reads seven values back in that same order
 * into the constructor. No null markers are written, since no field is nullable.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable

data class ContentDocument(
    val creditCardDamagedWithoutWallet: ReplaceCancelCardCopy,
    val creditCardDamagedWithWallet: ReplaceCancelCardCopy,
    val creditCardLostStolenWithoutWallet: ReplaceCancelCardCopy,
    val creditCardLostStolenWithWallet: ReplaceCancelCardCopy,
    val debitCardLostStolenDamagedWithWallet: ReplaceCancelCardCopy,
    val debitCardLostStolenDamagedWithoutWallet: ReplaceCancelCardCopy,
    val debitLostStolenNoWalletProvisionTapnPay: ReplaceCancelCardCopy,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * All seven fields share one type, so if this order and the read order in createFromParcel
     * drift apart, each copy lands in the wrong field without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        creditCardDamagedWithoutWallet.writeToParcel(dest, flags)
        creditCardDamagedWithWallet.writeToParcel(dest, flags)
        creditCardLostStolenWithoutWallet.writeToParcel(dest, flags)
        creditCardLostStolenWithWallet.writeToParcel(dest, flags)
        debitCardLostStolenDamagedWithWallet.writeToParcel(dest, flags)
        debitCardLostStolenDamagedWithoutWallet.writeToParcel(dest, flags)
        debitLostStolenNoWalletProvisionTapnPay.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ContentDocument> {
        /**
         * Each call reads the next value from the parcel's current position, so the argument order
         * here must match the field declaration order.
         */
        override fun createFromParcel(parcel: Parcel) = ContentDocument(
            ReplaceCancelCardCopy.createFromParcel(parcel),
            ReplaceCancelCardCopy.createFromParcel(parcel),
            ReplaceCancelCardCopy.createFromParcel(parcel),
            ReplaceCancelCardCopy.createFromParcel(parcel),
            ReplaceCancelCardCopy.createFromParcel(parcel),
            ReplaceCancelCardCopy.createFromParcel(parcel),
            ReplaceCancelCardCopy.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ContentDocument?> = arrayOfNulls(size)
    }
}
