/*
 * Gson model of one cardless payment read back from the server. Every field is nullable, so any
 * JSON key that is absent leaves null.
 */
package com.fenletra.helix.services.cardlesscash

import com.google.gson.annotations.SerializedName

data class CardlessCashPayment(
    @SerializedName("Amount")
    val amount: Double?,
    @SerializedName("CardlessPaymentType")
    val cardlessPaymentType: String?,
    @SerializedName("ContactIdentifierType")
    val contactIdentifierType: String?,
    @SerializedName("ErrorMessage")
    val errorMessage: Any?,
    @SerializedName("Expiry")
    val expiry: String?,
    @SerializedName("ReceiptNo")
    val receiptNo: String?,
    @SerializedName("RecipientName")
    val recipientName: String?,
    @SerializedName("RemainingMinutes")
    val remainingMinutes: Int?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("ThirdPartyIdentifier")
    val thirdPartyIdentifier: Any?,
    @SerializedName("Token")
    val token: String?
)
