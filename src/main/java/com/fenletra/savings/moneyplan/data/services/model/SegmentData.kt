package com.fenletra.savings.moneyplan.data.services.model

import json.JsonFieldName

/**
 * JSON "value" is read into key as a string, not a number.
 */
internal data class SegmentData(
    @JsonFieldName("value") val key: String,
    @JsonFieldName("displayValue") val displayValue: String,
)
