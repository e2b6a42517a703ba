/*
 * Maps one Gson row of a percentage and three nullable AccessibilityLabel fields; percentage is a
 * non-null Double, so a missing key leaves it at 0.0.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class Row(
	@field:SerializedName("percentage") val percentage: Double,
	@field:SerializedName("title") val title: AccessibilityLabel?,
	@field:SerializedName("disclosure") val disclosure: AccessibilityLabel?,
	@field:SerializedName("subline") val subline: AccessibilityLabel?
)
