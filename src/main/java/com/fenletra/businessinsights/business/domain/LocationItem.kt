/*
 * Carries one location (numeric id, name, state and postcode) across Android Parcels by writing
 * the four fields in a fixed order and reading them back in that same order.
 */
package com.fenletra.businessinsights.business.domain

import android.os.Parcel
import android.os.Parcelable

data class LocationItem(
    val id: Int,
    val name: String,
    val state: String,
    val postcode: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationItem> = object : Parcelable.Creator<LocationItem> {
            // Reads must match writeToParcel's order of id, name, state, postcode; the casts fail
            // if a string read back is null.
            override fun createFromParcel(source: Parcel): LocationItem = LocationItem(
                id = source.readInt(),
                name = source.readString() as String,
                state = source.readString() as String,
                postcode = source.readString() as String
            )

            override fun newArray(size: Int): Array<LocationItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(state)
        writeString(postcode)
    }
}
