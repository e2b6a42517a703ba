/*
 * Carries a limit-reached flag and a list of PreStageWithdrawal items through an Android Parcel.
 * The flag is written as an int, then the list size, then each item in turn, and CREATOR reads
 * them back in that same order.
 */
package com.fenletra.qrcardless.business.data

import android.os.Parcel
import android.os.Parcelable

data class PreStageWithdrawals(
    val isMaxTransactionsLimitReached: Boolean,
    val preStageWithdrawals: List<PreStageWithdrawal>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreStageWithdrawals> =
            object : Parcelable.Creator<PreStageWithdrawals> {
                override fun createFromParcel(parcel: Parcel): PreStageWithdrawals {
                    return PreStageWithdrawals(
                        isMaxTransactionsLimitReached = parcel.readInt() != 0,
                        preStageWithdrawals = buildList {
                            // Reads the count that writeToParcel put first and rebuilds that many
                            // items in sequence, so a count of 0 gives an empty list.
                            repeat(parcel.readInt()) { add(PreStageWithdrawal.CREATOR.createFromParcel(parcel)) }
                        }
                    )
                }

                override fun newArray(size: Int): Array<PreStageWithdrawals?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isMaxTransactionsLimitReached) 1 else 0)
        with(preStageWithdrawals) {
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        }
    }
}
