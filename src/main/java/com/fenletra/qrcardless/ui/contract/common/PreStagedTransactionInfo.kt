/*
 * Carries a pre-staged transaction's id and access code across Android Parcel boundaries.
 * writeToParcel writes both strings in a fixed order, and the private constructor reads them back
 * in that same order.
 */
package com.fenletra.qrcardless.ui.contract.common

import android.os.Parcel
import android.os.Parcelable

/**
 * Transaction id and access code of a pre-staged transaction.
 */
data class PreStagedTransactionInfo(
    val transactionId: String,
    val accessCode: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A null string fails the non-null
     * assertion.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(accessCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreStagedTransactionInfo> {
        override fun createFromParcel(parcel: Parcel): PreStagedTransactionInfo {
            return PreStagedTransactionInfo(parcel)
        }

        override fun newArray(size: Int): Array<PreStagedTransactionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
