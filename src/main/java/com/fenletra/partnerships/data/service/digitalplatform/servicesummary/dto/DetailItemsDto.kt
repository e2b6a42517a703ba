/*
 * A JSON detail section: a button, a disclaimer button, an optional heading, an optional empty
 * state and an optional ItemDto list.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

/**
 * Absent items stay null.
 */
data class DetailItemsDto(
    @SerializedName("button") val button: ButtonDto,
    @SerializedName("buttonDisclaimers") val buttonDisclaimers: DisclaimerButtonDto,
    @SerializedName("heading") val heading: HeadingDto?,
    @SerializedName("emptyState") val emptyState: SummaryServiceEmptyStateDto?,
    @SerializedName("items") val items: List<ItemDto>?
)
