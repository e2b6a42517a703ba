package com.fenletra.netbank.feature.card.model

import Na.JsonFieldName

/**
 * @param pageTitleCreditCard page title
 * @param descriptionCreditCard description
 * */
data class CreditCardContent(
    @JsonFieldName("pageTitle")
    val pageTitleCreditCard: String? = null,
    @JsonFieldName("subtitleCreditCards")
    val descriptionCreditCard: List<String>? = null
)
