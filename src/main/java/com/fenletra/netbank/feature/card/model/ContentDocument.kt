package com.fenletra.netbank.feature.card.model

import Na.JsonFieldName

/**
 * @param debitCardContent debitCard
 * @param creditCardContent creditCard
 * */
data class ContentDocument(
    @JsonFieldName("cardTracking")
    val cardTracking: CardTracking? = null,
    @JsonFieldName("debitCard")
    val debitCardContent: DebitCardContent? = null,
    @JsonFieldName("creditCard")
    val creditCardContent: CreditCardContent? = null
)
