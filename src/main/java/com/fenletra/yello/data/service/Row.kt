package com.fenletra.yello.data.service

import serialization.JsonFieldName

/**
 * Only percentage is non-nullable, so a row in the payload must carry a numeric value.
 */
data class Row(
	@field:JsonFieldName("percentage") val percentage: Double,
	@field:JsonFieldName("title") val title: AccessibilityLabel?,
	@field:JsonFieldName("disclosure") val disclosure: AccessibilityLabel?,
	@field:JsonFieldName("subline") val subline: AccessibilityLabel?
)
