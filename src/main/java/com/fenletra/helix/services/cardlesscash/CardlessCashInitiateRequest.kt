/*
 * Gson request body for starting a cardless cash payment, with each field written under the
 * capitalised JSON key in its annotation.
 */
package com.fenletra.helix.services.cardlesscash

import com.google.gson.annotations.SerializedName

data class CardlessCashInitiateRequest(
    @SerializedName("Amount")
    val amount: String,
    @SerializedName("CardlessPaymentType")
    val cardlessPaymentType: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("FromAccountHashNumber")
    val fromAccountHashNumber: String,
    @SerializedName("RecipientName")
    val recipientName: String,
    @SerializedName("ThirdPartyContactIdentifierType")
    val thirdPartyContactIdentifierType: String,
    @SerializedName("ThirdPartyIdentifier")
    val thirdPartyIdentifier: String
)
