/*
 * Wraps a list of SnapshotDetailDto so it can travel in a Parcel as one object: writeToParcel
 * emits the count and then each item inline, and CREATOR reads the count back and rebuilds that
 * many items in the same order.
 */
package com.fenletra.productcatalogue.data.service.dto.snapshot

import android.os.Parcel
import android.os.Parcelable

data class SnapshotDetailContainer(val details: List<SnapshotDetailDto>) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(details.size)
        // Items are written without writeParcelable's class name, so the reader must call
        // SnapshotDetailDto.CREATOR directly.
        details.forEach { d -> d.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SnapshotDetailContainer> {
            override fun createFromParcel(source: Parcel): SnapshotDetailContainer {
                val detailSize = source.readInt()
                val details = ArrayList<SnapshotDetailDto>(detailSize)
                // For a size of 0 the range 0..-1 is empty, so an empty list round-trips.
                for (i in 0..(detailSize - 1)) {
                    details.add(SnapshotDetailDto.CREATOR.createFromParcel(source))
                }
                return SnapshotDetailContainer(details)
            }

            override fun newArray(size: Int): Array<SnapshotDetailContainer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
