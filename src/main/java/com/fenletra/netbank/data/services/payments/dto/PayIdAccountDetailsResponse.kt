/*
 * Carries a PayID's alias id and registered name, read from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel writes aliasId and then aliasName, and
 * Creator.createFromParcel reads the two strings back in that same order, so the two must change
 * together.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * The PayID a party pays from or to: the alias and the name registered against it.
 */
data class PayIdAccountDetailsResponse(
    @SerializedName("aliasId")
    val aliasId: String?,
    @SerializedName("aliasName")
    val aliasName: String?
) : Parcelable {
    class Creator : Parcelable.Creator<PayIdAccountDetailsResponse> {
        /**
         * The first string read is the alias id and the second is the name; a null that was
         * written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): PayIdAccountDetailsResponse =
            PayIdAccountDetailsResponse(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<PayIdAccountDetailsResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayIdAccountDetailsResponse> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(aliasId)
            writeString(aliasName)
        }
    }
}
