/*
 * Carries a BSB and account number from a response and implements Parcelable by hand so instances
 * can travel in Android bundles and intents.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class BsbAccountDetailsResponse(
    @SerializedName("bsb")
    val bsb: String?,
    @SerializedName("number")
    val number: String?
) : Parcelable {
    class Creator : Parcelable.Creator<BsbAccountDetailsResponse> {
        /**
         * Reads the two strings in the order writeToParcel wrote them, bsb then number; changing
         * the order on one side swaps the fields.
         */
        override fun createFromParcel(parcel: Parcel): BsbAccountDetailsResponse =
            BsbAccountDetailsResponse(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<BsbAccountDetailsResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BsbAccountDetailsResponse> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(bsb)
            writeString(number)
        }
    }
}
