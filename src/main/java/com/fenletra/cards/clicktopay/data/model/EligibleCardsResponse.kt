package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * Every field is nullable, so a payload without "eligibleCards" yields null here rather than an
 * empty list.
 */
data class EligibleCardsResponse(
    @field:c_2("eligibleCards") val eligibleCards: List<ClickToPayCardResponse>?
)
