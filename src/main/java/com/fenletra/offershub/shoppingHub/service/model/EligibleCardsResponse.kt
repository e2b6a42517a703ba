package com.fenletra.offershub.shoppinghub.service.model

import Na.c_2

/**
 * cards is nullable; treat null separately from an empty list, and read errorDetails when it is
 * present.
 */
data class EligibleCardsResponse(
    @c_2("cards")
    val cards: List<EligibleCard>?,
    @c_2("errorDetails")
    val errorDetails: String?,
)
