/*
 * Bundles a list of orders with its pagination data and parcels it by handing each part to that
 * part's own parcel code. writeToParcel writes the order count, then each order, then the
 * pagination, and createFromParcel reads them back in that same sequence.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MerchantOrderHistory(
    val orders: List<MerchantOrderDetails>,
    val pagination: MerchantOrderHistoryPagination
) : Serializable, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a page of two orders writes 2 followed by both orders inline, with no class
        // names, so the reader must know the type.
        dest.writeInt(orders.size)
        orders.forEach {
            it.writeToParcel(dest, flags)
        }
        pagination.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchantOrderHistory> {
        override fun createFromParcel(parcel: Parcel): MerchantOrderHistory {
            val ordersSize: Int = parcel.readInt()
            val orders = mutableListOf<MerchantOrderDetails>()
            for (i in 0 until ordersSize) {
                // Calling MerchantOrderDetails.CREATOR directly matches the inline writeToParcel
                // call above.
                orders.add(MerchantOrderDetails.CREATOR.createFromParcel(parcel))
            }
            val pagination: MerchantOrderHistoryPagination =
                MerchantOrderHistoryPagination.CREATOR.createFromParcel(parcel)
            return MerchantOrderHistory(orders, pagination)
        }

        override fun newArray(size: Int): Array<MerchantOrderHistory?> {
            return arrayOfNulls(size)
        }
    }
}
