/*
 * Makes a property record Parcelable by hand. writeToParcel and createFromParcel must walk the
 * fields in the same fixed order, because a parcel holds no field names. Nullable strings go
 * straight through writeString, while the three nullable room counts get a presence flag written
 * ahead of the value.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class Property(
    val photoUrl: String?,
    val id: Int,
    val addressId: String?,
    val accountNumbers: List<String>,
    val address: String,
    val type: String,
    val propertyInfoCta: String,
    val fallbackPhotoUrl: String,
    val fallbackPhotoDarkUrl: String,
    val bedRooms: Int?,
    val bathRooms: Int?,
    val carSpaces: Int?,
    val gnafId: String?,
    val suburb: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photoUrl)
        dest.writeInt(id)
        dest.writeString(addressId)
        dest.writeStringList(accountNumbers)
        dest.writeString(address)
        dest.writeString(type)
        dest.writeString(propertyInfoCta)
        dest.writeString(fallbackPhotoUrl)
        dest.writeString(fallbackPhotoDarkUrl)
        // Null is written as a single 0; a count is written as 1 followed by the value. A bedroom
        // count of 3 becomes the two ints 1, 3.
        if (bedRooms == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(bedRooms)
        }
        if (bathRooms == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(bathRooms)
        }
        if (carSpaces == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(carSpaces)
        }
        dest.writeString(gnafId)
        dest.writeString(suburb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Property> {
        override fun createFromParcel(parcel: Parcel): Property {
            // Constructor arguments are evaluated left to right, so each read lines up with its
            // matching write. Each flag read picks null or reads one more int. Non-null fields use
            // !! and throw if the parcel held a null there.
            return Property(
                parcel.readString(), parcel.readInt(), parcel.readString(),
                parcel.createStringArrayList()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Property?> {
            return arrayOfNulls(size)
        }
    }
}
