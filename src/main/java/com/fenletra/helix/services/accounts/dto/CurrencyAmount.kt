/*
 * Carries an amount and a currency as nullable strings, mapped to JSON keys by Gson and also
 * marked for kotlinx serialization, Java serialization and Android parceling. writeToParcel and
 * the Creator must agree on field order: amount goes first, then currency, so reordering only one
 * side would swap the two values.
 */
package com.fenletra.helix.services.accounts.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Object representing CurrencyAmount
 */
@Serializable
data class CurrencyAmount(
    @com.google.gson.annotations.SerializedName("amount")
    val amount: String?,
    @com.google.gson.annotations.SerializedName("currency")
    val currency: String?,
) : java.io.Serializable, Parcelable {
    /**
     * override describeContents function
     */
    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    /**
     * function to write object to parcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(currency)
    }

    class Creator : Parcelable.Creator<CurrencyAmount> {
        override fun createFromParcel(parcel: Parcel): CurrencyAmount {
            // Reads in the order writeToParcel wrote; a null written by writeString comes back as
            // null, which the nullable fields accept.
            return CurrencyAmount(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CurrencyAmount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyAmount> = Creator()
    }
}
