package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * dandelionId is nullable, so callers must handle a response without an id.
 */
data class GetDandelionIdResponse(
    @JsonFieldName("dandelionId")
    val dandelionId: Int?,
)
