/*
 * Holds a latitude and longitude pair and makes it Parcelable, so Android can pass it through a
 * Parcel, with CREATOR rebuilding it through the private constructor.
 */
package com.fenletra.profile.business

import android.os.Parcel
import android.os.Parcelable

data class GeoCoordinatesContent(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    companion object CREATOR : Parcelable.Creator<GeoCoordinatesContent> {
        override fun createFromParcel(parcel: Parcel): GeoCoordinatesContent {
            return GeoCoordinatesContent(parcel)
        }

        override fun newArray(size: Int): Array<GeoCoordinatesContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads latitude and then longitude, in the order writeToParcel wrote them; changing the order
     * on only one side would swap the coordinates.
     */
    private constructor(parcel: Parcel) : this(
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble()
    )
}
