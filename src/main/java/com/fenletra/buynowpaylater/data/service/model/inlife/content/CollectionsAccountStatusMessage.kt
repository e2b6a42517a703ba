package com.fenletra.buynowpaylater.data.service.model.inlife.content

import serialization.JsonFieldName

/**
 * All three texts are nullable, so the message can arrive partially filled or empty.
 */
data class CollectionsAccountStatusMessage(
    @field:JsonFieldName("header")
    val header: String?,
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("buttonTitle")
    val buttonTitle: String?
)
