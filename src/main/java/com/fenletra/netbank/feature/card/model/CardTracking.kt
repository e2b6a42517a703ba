package com.fenletra.netbank.feature.card.model

import Na.JsonFieldName

/**
 * Defaults to null when the button label is absent from the response.
 */
data class CardTracking(
    @JsonFieldName("trackCardButtonLabel")
    val trackYourCard: String? = null
)
