/*
 * Carries the alias-exists dialog's titleFormat and body, parsed by Gson and passed through a
 * Parcel in the order titleFormat, then body.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Alias Already Exists Dialog data models
 */
data class AliasAlreadyExistsDialog(
    @SerializedName("titleFormat")
    val titleFormat: String?,
    @SerializedName("body")
    val body: String?
) : Parcelable {
    class Creator : Parcelable.Creator<AliasAlreadyExistsDialog> {
        /**
         * Reads titleFormat first and body second, matching the order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AliasAlreadyExistsDialog =
            AliasAlreadyExistsDialog(
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<out AliasAlreadyExistsDialog?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AliasAlreadyExistsDialog> = Creator()
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(titleFormat)
        dest.writeString(body)
    }
}
