/*
 * Lists the four lost-or-damaged debit card cases and parcels each one as its constant name
 * string.
 */
package com.fenletra.netbank.business.cardsettings.cardreplace.model

import android.os.Parcel
import android.os.Parcelable

enum class LostDamagedType : Parcelable {

    DebitLostStolenNoWallet,
    DebitLostStolenWithWallet,
    DebitDamagedNoWallet,
    DebitDamagedWithWallet;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Because the name is stored, renaming a constant breaks reading parcels that still hold
        // the old name.
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<LostDamagedType> =
                object : Parcelable.Creator<LostDamagedType> {

                    override fun createFromParcel(parcel: Parcel): LostDamagedType {
                        // valueOf throws on an unknown name, and a null string fails at the !!
                        // check.
                        return LostDamagedType.valueOf(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<LostDamagedType?> = arrayOfNulls(size)
                }
    }
}
