/*
 * Carries an optional address, bsb, coordinates and name through an Android Parcel. Each nullable
 * non-string field is preceded by an int flag, 0 for null and 1 for present. createFromParcel
 * reads these fields back in the same order and checks the flag before reading a value, while
 * strings pass through writeString and readString, which carry null themselves.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class LocationContent(

    val address: AddressContent?,

    val bsb: String?,

    val latitude: Double?,

    val longitude: Double?,

    val name: String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag keeps both sides aligned. A null address writes only 0, and the reader then
        // skips AddressContent's creator entirely.
        if (null == address) dest.writeInt(0) else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
        dest.writeString(bsb)
        // Example: latitude null and longitude 151.2 write 0, then 1, then 151.2. The reader sees
        // 0 and sets null, then reads 1 followed by the double.
        if (null == latitude) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (null == longitude) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationContent> = object : Parcelable.Creator<LocationContent> {

            override fun createFromParcel(parcel: Parcel): LocationContent {
                return LocationContent(
                    address = if (parcel.readInt() == 0) null else AddressContent.CREATOR.createFromParcel(parcel),
                    bsb = parcel.readString(),
                    latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    name = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LocationContent?> {
                return arrayOfNulls(size)
            }
        }
    }

}
