package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Both entries share the same shape; either may be absent from the payload, so each is nullable.
 */
data class AccessingEquityForLenderResponse(
    @JsonFieldName("link")
    val link: EquityActionContentResponse?,

    @JsonFieldName("action")
    val action: EquityActionContentResponse?
)
