/*
 * Carries the alias-renamed dialog's titleFormat and bodyFormat from Gson-parsed JSON, and parcels
 * them with titleFormat written and read before bodyFormat.
 */
package com.fenletra.helix.services.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Alias Name Changed Dialog data models
 */
data class AliasNameChangedDialog(
    @SerializedName("titleFormat")
    val titleFormat: String?,
    @SerializedName("bodyFormat")
    val bodyFormat: String?
) : Parcelable {
    class Creator : Parcelable.Creator<AliasNameChangedDialog> {
        override fun createFromParcel(parcel: Parcel): AliasNameChangedDialog =
            AliasNameChangedDialog(
                parcel.readString(),
                parcel.readString()
            )

        /**
         * Makes an array of the requested size, all null, for Android to fill.
         */
        override fun newArray(size: Int): Array<out AliasNameChangedDialog?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Kept as a JvmField so CREATOR is a static field that Android's Parcel code can find by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AliasNameChangedDialog> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(titleFormat)
        dest.writeString(bodyFormat)
    }
}
