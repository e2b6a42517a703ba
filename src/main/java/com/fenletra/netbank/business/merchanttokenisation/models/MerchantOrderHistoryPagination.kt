/*
 * Holds paging state for a merchant order history list, usable as Serializable or through an
 * Android Parcel, where writeToParcel and createFromParcel must keep the flag-then-offset order.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import android.os.Parcel
import android.os.Parcelable

data class MerchantOrderHistoryPagination(
    val hasMorePages: Boolean,
    val offset: Int
): java.io.Serializable , Parcelable{
    companion object CREATOR : Parcelable.Creator<MerchantOrderHistoryPagination> {
        override fun createFromParcel(parcel: Parcel): MerchantOrderHistoryPagination {
            return MerchantOrderHistoryPagination(
                hasMorePages = parcel.readInt() != 0,
                offset = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MerchantOrderHistoryPagination?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as 1 or 0; createFromParcel reads any non-zero int back as true.
        dest.writeInt(if (hasMorePages) 1 else 0)
        dest.writeInt(offset)
    }

}
