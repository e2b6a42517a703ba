package com.fenletra.netbank.zpoonboarding.data.api.service.model

import serialization.JsonFieldName

/**
 * Same shape as IntentV1DotOne, kept as its own type.
 */
data class IntentV2DotOne(
    @field:JsonFieldName("items")
    val items: List<Intent>?,
)
