package com.fenletra.offershub.rewardsandoffers.data.service.model

import serialization.JsonFieldName

/**
 * Each constant maps to the exact string named in its annotation; renaming a constant is safe, but
 * changing the annotated string breaks parsing.
 */
enum class DealStatus {
    @JsonFieldName("Activated")
    ACTIVATED,

    @JsonFieldName("New")
    NEW,

    @JsonFieldName("Expired")
    EXPIRED,

    @JsonFieldName("Redeemed")
    REDEEMED;
}
