package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import json.JsonFieldName
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.FooterDto

/**
 * Every field defaults to null, so a section carries only the parts its payload supplies. Style
 * stays a raw string rather than a typed value, and the footer type comes from the accounts
 * package.
 */
data class SectionDto(
    @JsonFieldName("button") val button: ButtonDto? = null,
    @JsonFieldName("control") val control: SummaryDetailControlDto? = null,
    @JsonFieldName("detailItems") val detailItems: DetailItemsDto? = null,
    @JsonFieldName("footer") val footer: FooterDto? = null,
    @JsonFieldName("label") val label: LabelDto? = null,
    @JsonFieldName("lineItems") val lineItems: LineItemsDto? = null,
    @JsonFieldName("progress") val progress: ProgressDto? = null,
    @JsonFieldName("provider") val provider: ProviderDto? = null,
    @JsonFieldName("sublineRows") val sublineRows: List<SublineRowsDto>? = null,
    @JsonFieldName("style") val style: String? = null
)
