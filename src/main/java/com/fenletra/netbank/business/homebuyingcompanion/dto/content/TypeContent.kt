/*
 * Carries three non-null strings (person, phone and video) and makes them Parcelable by writing
 * and reading them in that same order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class TypeContent(
    val person: String,
    val phone: String,
    val video: String,
) : Parcelable {
    /**
     * Reads the strings in writeToParcel's order; a null entry makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(person)
        parcel.writeString(phone)
        parcel.writeString(video)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances and to size arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<TypeContent> {
        override fun createFromParcel(parcel: Parcel): TypeContent {
            return TypeContent(parcel)
        }

        override fun newArray(size: Int): Array<TypeContent?> {
            return arrayOfNulls(size)
        }
    }
}
