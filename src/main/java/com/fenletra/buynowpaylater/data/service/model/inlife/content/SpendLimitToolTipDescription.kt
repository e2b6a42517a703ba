package com.fenletra.buynowpaylater.data.service.model.inlife.content

import json.JsonFieldName

/**
 * Both fields are nullable, so callers must handle a tooltip with no heading or description.
 */
data class SpendLimitToolTipDescription(
    @JsonFieldName("heading")
    val heading: String?,
    @JsonFieldName("description")
    val description: String?
)
