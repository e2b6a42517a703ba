package com.fenletra.netbank.feature.card.model

import com.google.gson.annotations.SerializedName

/**
 * @param pageTitleCreditCard page title
 * @param descriptionCreditCard description
 * */
data class CreditCardContent(
    @SerializedName("pageTitle")
    val pageTitleCreditCard: String? = null,
    @SerializedName("subtitleCreditCards")
    val descriptionCreditCard: List<String>? = null
)
