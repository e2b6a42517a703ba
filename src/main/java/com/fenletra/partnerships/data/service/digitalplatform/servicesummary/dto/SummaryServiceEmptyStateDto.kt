/*
 * Models the empty-state message of a service summary for Gson, as a title and a subtitle.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class SummaryServiceEmptyStateDto(
    @SerializedName("title") val title: TitleDto,
    @SerializedName("subtitle") val subtitle: TitleDto,
)
