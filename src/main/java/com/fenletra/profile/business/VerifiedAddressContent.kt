/*
 * Carries a verified address across Android Parcels. The secondary constructor reads fields in the
 * same order that writeToParcel writes them, and the CREATOR companion passes each parcel to that
 * constructor. The nine strings come first, then an int flag that says whether coordinates follow.
 */
package com.fenletra.profile.business

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class VerifiedAddressContent(
    val countryName: String? = null,
    val countryCode: String?,
    val line1: String?,
    val line2: String?,
    val suburb: String?,
    val postCode: String?,
    val region: String?,
    val deliveryPointId: String?,
    val ldmAddressId: String?,
    val geoCoordinates: GeoCoordinatesContent?
) : Parcelable {

    /**
     * Reads must stay in step with writeToParcel; reordering either side shifts every value into
     * the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else GeoCoordinatesContent.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(countryName)
        writeString(countryCode)
        writeString(line1)
        writeString(line2)
        writeString(suburb)
        writeString(postCode)
        writeString(region)
        writeString(deliveryPointId)
        writeString(ldmAddressId)
        // A 0 flag marks null coordinates. A 1 flag means the coordinates' own parcel data
        // follows, which the reading constructor hands to GeoCoordinatesContent.CREATOR.
        if (geoCoordinates == null) {
            writeInt(0)
        } else {
            writeInt(1)
            geoCoordinates.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VerifiedAddressContent> {
        override fun createFromParcel(parcel: Parcel): VerifiedAddressContent =
            VerifiedAddressContent(parcel)

        override fun newArray(size: Int): Array<VerifiedAddressContent?> = arrayOfNulls(size)
    }
}
