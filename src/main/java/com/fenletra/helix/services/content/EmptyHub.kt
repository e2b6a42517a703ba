/*
 * Carries an empty-state title, message and optional link, read from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class EmptyHub(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("findOutMoreUrl")
    val findOutMoreUrl: ContentLink?
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The write order (title, message, then link) must match the read order in
        // createFromParcel, or fields would be swapped or misread.
        dest.writeString(title)
        dest.writeString(message)
        // The link goes in as Serializable rather than Parcelable and is cast back on read.
        dest.writeSerializable(findOutMoreUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmptyHub> {
        override fun createFromParcel(parcel: Parcel): EmptyHub {
            return EmptyHub(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as ContentLink?
            )
        }

        override fun newArray(size: Int): Array<EmptyHub?> {
            return arrayOfNulls(size)
        }
    }

}
