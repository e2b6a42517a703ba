/*
 * Account details that Gson reads by JSON field name and that can be carried as Serializable or
 * through the hand-written Parcelable code. writeToParcel writes five strings in a fixed order,
 * and Creator reads them back by position into the constructor, so both must keep the same order.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AccountInfo(
    val accountHashNumber: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("bankCountry")
    val bankCountry: String = "AU",
    @SerializedName("bankCode")
    val bankCode: String,
    @SerializedName("currency")
    val currency: String = "AUD",
    @SerializedName("usage")
    val usage: String = ""
) : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountHashNumber)
        dest.writeString(accountNumber)
        dest.writeString(bankCountry)
        dest.writeString(bankCode)
        dest.writeString(currency)
    }

    class Creator : Parcelable.Creator<AccountInfo> {
        // usage is not parcelled and falls back to its default
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            // Each !! throws if the parcel yields a null string, so every written field must be
            // non-null.
            return AccountInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfo> = Creator()
    }
}
