/*
 * Holds one guidance entry of three nullable strings and flattens it into a Parcel; the secondary
 * constructor rebuilds it in the same field order.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable

/**
 * Guidance entry.
 *
 * @property title Guidance title.
 * @property url Guidance link.
 * @property analyticsTag Guidance analytics tag.
 */
data class Guidance(
    val title: String?,
    val url: String?,
    val analyticsTag: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * parcel.run makes each write target the parcel; the order title, url, analyticsTag must match
     * the constructor's reads.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = parcel.run {
        writeString(title)
        writeString(url)
        writeString(analyticsTag)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Guidance> {

        override fun createFromParcel(parcel: Parcel) = Guidance(parcel)

        override fun newArray(size: Int): Array<Guidance?> = arrayOfNulls(size)
    }
}
