package com.fenletra.digitalplatform.services.cardsettings.replace.model

import Na.c_2

/**
 * All three cardholder variants are required; a response missing any key fails to map.
 */
data class CreditResultContentResponse(
    @c_2("primaryCardholder")
    val primaryCardholder: ResultContent,
    @c_2("additionalCardholder")
    val additionalCardholder: ResultContent,
    @c_2("primaryAndAdditionalCardholder")
    val primaryAndAdditionalCardholder: ResultContent
)
