/*
 * Gson model for a progress display: a current value, a legend and the context rows shown
 * alongside it, all declared non-null.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class ProgressDto(
    @SerializedName("contextRows") val contextRows: List<ContextRowDto>,
    @SerializedName("currentValue") val currentValue: Float,
    @SerializedName("legend") val legend: LegendDto
)
