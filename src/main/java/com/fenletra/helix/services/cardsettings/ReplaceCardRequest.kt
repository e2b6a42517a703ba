package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName

/**
 * Request body that identifies the card to replace by its hash.
 */
internal data class ReplaceCardRequest(
    @JsonFieldName("HashedCardNumber")
    val cardNumberHash: String,
)
