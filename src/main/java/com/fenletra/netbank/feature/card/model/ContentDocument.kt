package com.fenletra.netbank.feature.card.model

import com.google.gson.annotations.SerializedName

/**
 * @param debitCardContent debitCard
 * @param creditCardContent creditCard
 * */
data class ContentDocument(
    @SerializedName("cardTracking")
    val cardTracking: CardTracking? = null,
    @SerializedName("debitCard")
    val debitCardContent: DebitCardContent? = null,
    @SerializedName("creditCard")
    val creditCardContent: CreditCardContent? = null
)
