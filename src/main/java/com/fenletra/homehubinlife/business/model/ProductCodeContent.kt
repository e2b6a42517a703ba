/*
 * Carries a default product name and a string-to-string map of product codes across Android
 * parcels. writeToParcel writes the name, then the entry count, then each key and value in turn,
 * and createFromParcel must read them back in exactly that order.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class ProductCodeContent(
    val defaultProductName: String,
    val productCodeMap: Map<String, String>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultProductName)
        dest.writeInt(productCodeMap.size)
        for ((k, v) in productCodeMap.entries) {
            dest.writeString(k)
            dest.writeString(v)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCodeContent> {
        override fun createFromParcel(parcel: Parcel): ProductCodeContent {
            val defaultString = parcel.readString()!!
            val mapSize = parcel.readInt()
            // The LinkedHashMap is presized to the written count and keeps entries in the order
            // they were written; a count of zero gives an empty map.
            val productCodeMap = LinkedHashMap<String, String>(mapSize)
            for (i in 0 until mapSize) {
                // The key is read before the value, matching the write order; a null string in the
                // parcel makes !! throw.
                productCodeMap[parcel.readString()!!] = parcel.readString()!!
            }
            return ProductCodeContent(defaultString, productCodeMap)
        }

        override fun newArray(size: Int): Array<ProductCodeContent?> {
            return arrayOfNulls(size)
        }
    }
}
