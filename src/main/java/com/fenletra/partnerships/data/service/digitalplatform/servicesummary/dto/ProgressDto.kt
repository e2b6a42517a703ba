package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import json.JsonFieldName

/**
 * None of these fields is nullable or defaulted, so all three must be present in the payload.
 */
data class ProgressDto(
    @JsonFieldName("contextRows") val contextRows: List<ContextRowDto>,
    @JsonFieldName("currentValue") val currentValue: Float,
    @JsonFieldName("legend") val legend: LegendDto
)
