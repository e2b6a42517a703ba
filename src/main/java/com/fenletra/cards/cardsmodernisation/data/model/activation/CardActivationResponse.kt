package com.fenletra.cards.cardsmodernisation.data.model.activation

import Na.c_2

/**
 * Both fields are nullable; callers must cope with a missing authVector or card list.
 */
data class CardActivationResponse(
    @c_2("authVector") val authVector: String?,
    @c_2("cards") val cards: List<ProcessedCardDto>?
)
