/*
 * Gson model for one section of a service summary, the container that ties together the other
 * summary pieces such as buttons, detail items, line items, progress and provider blocks.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.FooterDto

/**
 * Every field is optional and defaults to null, so a section carries whichever blocks the response
 * includes; style stays a raw string.
 */
data class SectionDto(
    @SerializedName("button") val button: ButtonDto? = null,
    @SerializedName("control") val control: SummaryDetailControlDto? = null,
    @SerializedName("detailItems") val detailItems: DetailItemsDto? = null,
    @SerializedName("footer") val footer: FooterDto? = null,
    @SerializedName("label") val label: LabelDto? = null,
    @SerializedName("lineItems") val lineItems: LineItemsDto? = null,
    @SerializedName("progress") val progress: ProgressDto? = null,
    @SerializedName("provider") val provider: ProviderDto? = null,
    @SerializedName("sublineRows") val sublineRows: List<SublineRowsDto>? = null,
    @SerializedName("style") val style: String? = null
)
