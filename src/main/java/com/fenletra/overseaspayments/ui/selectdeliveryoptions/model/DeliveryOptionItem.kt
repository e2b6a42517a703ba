/*
 * Holds one delivery option's display text, selection flag and icon resource, and implements
 * Parcelable by hand. writeToParcel writes the four strings, then the flag as 1 or 0, then the
 * icon id, and the nested Creator, exposed as CREATOR, rebuilds the item from them.
 */
package com.fenletra.overseaspayments.ui.selectdeliveryoptions.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a single delivery option item.
 */
data class DeliveryOptionItem(
    val deliveryMethodType: String,
    val currencyConversionRate: String,
    val arrivalTime: String,
    val transferFee: String,
    val isSelected: Boolean,
    val iconId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryMethodType)
        parcel.writeString(currencyConversionRate)
        parcel.writeString(arrivalTime)
        parcel.writeString(transferFee)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(iconId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DeliveryOptionItem> {
        /**
         * Reads must follow writeToParcel's order exactly, and any nonzero int comes back as
         * selected.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryOptionItem = DeliveryOptionItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<DeliveryOptionItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryOptionItem> = Creator()
    }
}
