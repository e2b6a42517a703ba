/*
 * Pairs a leading label and a trailing label for a legend, and both are declared non-nullable.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class LegendDto(@SerializedName("leadingLabel") val leadingLabel: LeadingLabelDto, @SerializedName("trailingLabel") val trailingLabel: TrailingLabelDto)
