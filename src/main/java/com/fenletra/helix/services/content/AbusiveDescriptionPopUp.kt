/*
 * Carries one nullable heading string, read by Gson from the JSON key
 * abusiveDescriptionErrorHeading, and passes it through an Android Parcel by writing that single
 * string and reading it back in createFromParcel.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class AbusiveDescriptionPopUp(
    @field:SerializedName("abusiveDescriptionErrorHeading")
    val abusiveDescriptionErrorHeading: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(abusiveDescriptionErrorHeading)
    }

    override fun describeContents(): Int {
        // Zero means the Parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AbusiveDescriptionPopUp> {
        override fun createFromParcel(parcel: Parcel): AbusiveDescriptionPopUp {
            return AbusiveDescriptionPopUp(parcel.readString())
        }

        override fun newArray(size: Int): Array<AbusiveDescriptionPopUp?> {
            return arrayOfNulls(size)
        }
    }
}
