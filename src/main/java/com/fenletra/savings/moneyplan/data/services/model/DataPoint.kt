package com.fenletra.savings.moneyplan.data.services.model

import json.JsonFieldName

/**
 * Payload field "displayValue" is read into actualValue; value and actualValue are separate
 * floats.
 */
internal data class DataPoint(
    @JsonFieldName("key") val key: String,
    @JsonFieldName("value") val value: Float,
    @JsonFieldName("displayDate") val displayDate: String,
    @JsonFieldName("displayValue") val actualValue: Float,
)
