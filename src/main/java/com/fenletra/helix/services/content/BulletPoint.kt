/*
 * Wraps a single nullable message string parsed by Gson and makes it Parcelable, writing and
 * reading that one string through CREATOR and a private factory.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class BulletPoint(
    @SerializedName("message")
    val message: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BulletPoint> {
        override fun createFromParcel(parcel: Parcel) =
            BulletPoint(parcel)

        override fun newArray(size: Int) = arrayOfNulls<BulletPoint>(size)
    }
}

/**
 * Reads the one string written by writeToParcel; a null message round-trips as null.
 */
private fun BulletPoint(
    parcel: Parcel,
) = with(parcel) {
    BulletPoint(
        message = readString(),
    )
}
