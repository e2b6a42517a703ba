package com.fenletra.cards.cardsmodernisation.data.model

import serialization.JsonFieldName

/**
 * Wire names are capitalised except "unknown", which is lowercase; each must match the payload
 * exactly.
 */
enum class Status {
    @JsonFieldName("unknown")
    UNKNOWN,
    @JsonFieldName("Active")
    ACTIVE,
    @JsonFieldName("Inactive")
    INACTIVE,
    @JsonFieldName("Expired")
    EXPIRED,
    @JsonFieldName("Blocked")
    BLOCKED,
    @JsonFieldName("Overdrawn")
    OVERDRAWN
}
