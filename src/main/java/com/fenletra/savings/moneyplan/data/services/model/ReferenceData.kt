package com.fenletra.savings.moneyplan.data.services.model

import json.JsonFieldName

/**
 * Grid line of the graph: a numeric value paired with its display text.
 */
internal data class ReferenceData(@JsonFieldName("value") val value: Float, @JsonFieldName("displayValue") val displayValue: String)
