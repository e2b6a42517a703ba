package com.fenletra.partnerships.data.service.digitalplatform.servicesummary

import json.JsonFieldName
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.PageTitleDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.SummaryDetailTabDto

/**
 * Unlike the sibling responses, these fields are non-null, so a missing pageTitle, productId or
 * tabs key cannot be represented here.
 */
data class ExternalPartyServiceSummaryDetailDataResponse(
    @field:JsonFieldName("pageTitle")
    val pageTitle: PageTitleDto,
    @field:JsonFieldName("productId")
    val productId: String,
    @field:JsonFieldName("tabs")
    val tabs: List<SummaryDetailTabDto>
)
