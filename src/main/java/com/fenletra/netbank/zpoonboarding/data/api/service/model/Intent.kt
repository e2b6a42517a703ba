package com.fenletra.netbank.zpoonboarding.data.api.service.model

import serialization.JsonFieldName

/**
 * An intent carries up to three checkpoint pages, each nullable; the JSON key for intentId uses
 * capital "ID".
 */
data class Intent(
    @field:JsonFieldName("intentID")
    val intentId: String?,
    @field:JsonFieldName("checkpoint1Page")
    val checkpoint1Page: ZPOPageContentResponse?,
    @field:JsonFieldName("checkpoint2Page")
    val checkpoint2Page: ZPOPageContentResponse?,
    @field:JsonFieldName("checkpoint3Page")
    val checkpoint3Page: ZPOPageContentResponse?,
)
