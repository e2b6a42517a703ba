/*
 * Models a summary detail control parsed by Gson: an action URL with a header and a label.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class SummaryDetailControlDto(
    @SerializedName("actionURL") val actionURL: String,
    @SerializedName("header") val header: HeaderDto,
    @SerializedName("label") val label: LabelDto
)
