/*
 * Wraps one nullable label that Gson reads from the "nameCheckLabel" JSON key and that is passed
 * between Android components as a single-string Parcelable.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class Confirmation(
    @field:SerializedName(value = "nameCheckLabel")
    val nameCheckLabel: String?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nameCheckLabel)
    }

    companion object {

        @JvmField
        val CREATOR: Creator<Confirmation> = object : Creator<Confirmation> {
            // Reads back the single string that writeToParcel wrote; null round-trips as null.
            override fun createFromParcel(parcel: Parcel) = Confirmation(
                nameCheckLabel = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Confirmation>(size)
        }
    }
}
