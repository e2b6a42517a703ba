/*
 * Describes a payment card and its linked account. Gson builds it from JSON via the SerializedName
 * keys, and it can be written to an Android Parcel. writeToParcel writes all thirteen properties
 * as strings in declaration order, and createFromParcel reads them back in that same order, so
 * adding, removing or reordering a property means changing both methods together.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class PaymentCardModel(
    @SerializedName("imageName")
    val imageName: String?,
    @SerializedName("cardName")
    val cardName: String,
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("availableFunds")
    val availableFunds: String,
    @SerializedName("salesProductCode")
    val salesProductCode: String?,
    @SerializedName("linkedAccountNumber")
    val linkedAccountNumber: String?,
    @SerializedName("accountBalance")
    val accountBalance: String,
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("productSubProductCode")
    val productSubProductCode: String?,
    @SerializedName("cardLikeServiceId")
    val cardLikeServiceId: String?,
    @SerializedName("cdcvmServiceId")
    val cdcvmServiceId: String?,
    @SerializedName("accountName")
    val accountName: String?,
    @SerializedName("scheme")
    val scheme: String?,
) : Serializable, Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<PaymentCardModel> {
        /**
         * Reads strings by position, so the fifth read is salesProductCode only because
         * writeToParcel writes it fifth. The !! on cardName, cardNumber, availableFunds,
         * accountBalance and productCode turns a null read into a NullPointerException, matching
         * those properties' non-null types; the other eight accept null.
         */
        override fun createFromParcel(parcel: Parcel): PaymentCardModel {
            return PaymentCardModel(
                imageName = parcel.readString(),
                cardName = parcel.readString()!!,
                cardNumber = parcel.readString()!!,
                availableFunds = parcel.readString()!!,
                salesProductCode = parcel.readString(),
                linkedAccountNumber = parcel.readString(),
                accountBalance = parcel.readString()!!,
                productCode = parcel.readString()!!,
                productSubProductCode = parcel.readString(),
                cardLikeServiceId = parcel.readString(),
                cdcvmServiceId = parcel.readString(),
                accountName = parcel.readString(),
                scheme = parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PaymentCardModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null for the nullable properties, and the position of each call must
        // match the reads in createFromParcel.
        dest.writeString(imageName)
        dest.writeString(cardName)
        dest.writeString(cardNumber)
        dest.writeString(availableFunds)
        dest.writeString(salesProductCode)
        dest.writeString(linkedAccountNumber)
        dest.writeString(accountBalance)
        dest.writeString(productCode)
        dest.writeString(productSubProductCode)
        dest.writeString(cardLikeServiceId)
        dest.writeString(cdcvmServiceId)
        dest.writeString(accountName)
        dest.writeString(scheme)
    }


}
