/*
 * Parcels a list of locations as a count followed by each item's own parcel data. It rebuilds the
 * list by reading that count and then decoding that many items in turn.
 */
package com.fenletra.businessinsights.business.domain

import android.os.Parcel
import android.os.Parcelable

data class LocationSearch(
    val locations: List<LocationItem>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationSearch> =
            object : Parcelable.Creator<LocationSearch> {
                override fun createFromParcel(source: Parcel): LocationSearch {
                    // The leading count says how many item records follow. For example, a count of
                    // 2 runs the loop twice, and each pass consumes one int and three strings.
                    val numberOfLocations = source.readInt()
                    val locations = mutableListOf<LocationItem>()
                    repeat(numberOfLocations) {
                        locations.add(LocationItem.CREATOR.createFromParcel(source))
                    }
                    return LocationSearch(locations)
                }

                override fun newArray(size: Int): Array<LocationSearch?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The size has to be written before the items, because createFromParcel reads it first.
        writeInt(locations.size)
        locations.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
