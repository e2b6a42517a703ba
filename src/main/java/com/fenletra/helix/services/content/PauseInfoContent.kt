/*
 * Holds a nullable title and message filled by Gson from the annotated JSON keys, and makes them
 * Parcelable. PauseInformation writes each map value with this writeToParcel and reads it back
 * through CREATOR.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PauseInfoContent(
    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("message")
    val message: String?
) : Parcelable {

    override fun describeContents() =
        0

    /**
     * Title is written before message, and createFromParcel reads them in that order;
     * PauseInformation relies on exactly these two strings per entry.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
    }

    class Creator : Parcelable.Creator<PauseInfoContent> {
        override fun createFromParcel(parcel: Parcel) =
            PauseInfoContent(
                title = parcel.readString(),
                message = parcel.readString(),
            )

        override fun newArray(size: Int) =
            arrayOfNulls<PauseInfoContent>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PauseInfoContent> = Creator()
    }
}
