package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import serialization.JsonFieldName

/**
 * Both sides of the legend are required; neither label may be null.
 */
data class LegendDto(@JsonFieldName("leadingLabel") val leadingLabel: LeadingLabelDto, @JsonFieldName("trailingLabel") val trailingLabel: TrailingLabelDto)
