/*
 * Holds two nullable strings that Gson fills from the JSON keys named in the annotations, and
 * makes them Parcelable so the object can travel in a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, because the Parcel
 * carries values only, with no field names.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MandateHubError(
    @field:SerializedName("errorPageTitleDefault")
    val errorPageTitleDefault: String?,

    @field:SerializedName("errorPageMessageDefault")
    val errorPageMessageDefault: String?
) : Parcelable {

    override fun describeContents() =
        0

    /**
     * errorPageTitleDefault is written before errorPageMessageDefault, which is the order
     * createFromParcel reads them in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorPageTitleDefault)
        dest.writeString(errorPageMessageDefault)
    }

    class Creator : Parcelable.Creator<MandateHubError> {
        override fun createFromParcel(parcel: Parcel) =
            MandateHubError(
                errorPageTitleDefault = parcel.readString(),
                errorPageMessageDefault = parcel.readString(),
            )

        override fun newArray(size: Int) =
            arrayOfNulls<MandateHubError>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MandateHubError> = Creator()
    }
}
