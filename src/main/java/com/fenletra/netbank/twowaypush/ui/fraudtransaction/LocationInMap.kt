/*
 * Holds a map position and zoom level as a Parcelable value. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order and with the same types, or
 * values are read into the wrong fields.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import android.os.Parcel
import android.os.Parcelable

data class LocationInMap(val longitude: Double, val latitude: Double, val zoom: Float) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order is longitude, latitude, zoom. This must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeDouble(longitude)
            writeDouble(latitude)
            writeFloat(zoom)
        }
    }

    class Creator : Parcelable.Creator<LocationInMap> {
        /**
         * The reads are passed by position. The first double becomes longitude because it is the
         * constructor's first parameter.
         */
        override fun createFromParcel(parcel: Parcel): LocationInMap {
            return LocationInMap(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<LocationInMap?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationInMap> = Creator()
    }
}
