package com.fenletra.netbank.zpoonboarding.data.api.service.model

import serialization.JsonFieldName

/**
 * Wraps intents under "items"; null when the key is absent.
 */
data class IntentV1DotOne(
    @field:JsonFieldName("items")
    val items: List<Intent>?,
)
