/*
 * Pairs a limit-reached flag with a list of staged deposits and parcels them as the flag, then the
 * list size, then each deposit in its own layout. Reading follows the same sequence and uses the
 * stored size to know how many deposit records follow.
 */
package com.fenletra.qrcardless.business.data

import android.os.Parcel
import android.os.Parcelable

data class PreStageDeposits(
    val isMaxTransactionsLimitReached: Boolean,
    val preStageDepositList: List<PreStageDeposit>
) : Parcelable {

    class Creator : Parcelable.Creator<PreStageDeposits> {
        override fun createFromParcel(parcel: Parcel): PreStageDeposits {
            val isMaxTransactionsLimitReached = parcel.readInt() != 0
            // The count drives the loop. For example, if 3 was written, indices 0 to 2 read three
            // consecutive deposit records.
            val preStageDepositListSize = parcel.readInt()
            val preStageDepositList = ArrayList<PreStageDeposit>(preStageDepositListSize)
            for (i in 0 until preStageDepositListSize) {
                preStageDepositList.add(PreStageDeposit.CREATOR.createFromParcel(parcel))
            }
            return PreStageDeposits(
                isMaxTransactionsLimitReached,
                preStageDepositList
            )
        }

        override fun newArray(size: Int): Array<PreStageDeposits?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreStageDeposits> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isMaxTransactionsLimitReached) 1 else 0)
        // The size must come before the items, because the reader relies on it. An empty list
        // writes 0 and reads back as an empty list.
        dest.writeInt(preStageDepositList.size)
        preStageDepositList.forEach {
            // Each deposit writes its own layout inline, which PreStageDeposit.CREATOR reads back
            // in createFromParcel.
            it.writeToParcel(dest, flags)
        }
    }
}
