/*
 * Carries the titles, info text and button labels for a COP page, parsed by Gson and moved between
 * components as a Parcelable. writeToParcel emits the six strings in a fixed order, and the
 * private factory reads them back in that same order for CREATOR.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class COPDescription(
    @SerializedName("pageTitle")
    val pageTitle: String?,
    @SerializedName("copInfo")
    val copInfo: String?,
    @SerializedName("nextButton")
    val nextButton: String?,
    @SerializedName("cancelButton")
    val cancelButton: String?,
    @SerializedName("copBodyTitle")
    val copBodyTitle: String?,
    @SerializedName("enteredDetailsHeading")
    val enteredDetailsHeading: String?
) : Parcelable {
    /**
     * This order must match the readString sequence in the private factory, so a new field has to
     * be added at the same position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTitle)
        dest.writeString(copInfo)
        dest.writeString(nextButton)
        dest.writeString(cancelButton)
        dest.writeString(copBodyTitle)
        dest.writeString(enteredDetailsHeading)
    }

    /**
     * Zero because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<COPDescription> {
        override fun createFromParcel(parcel: Parcel): COPDescription =
            COPDescription(parcel)

        override fun newArray(size: Int): Array<COPDescription?> = arrayOfNulls(size)
    }
}

private fun COPDescription(
    parcel: Parcel
) : COPDescription = with(parcel) {
    COPDescription(
        pageTitle = readString(),
        copInfo = readString(),
        nextButton = readString(),
        cancelButton = readString(),
        copBodyTitle = readString(),
        enteredDetailsHeading = readString()
    )
}
