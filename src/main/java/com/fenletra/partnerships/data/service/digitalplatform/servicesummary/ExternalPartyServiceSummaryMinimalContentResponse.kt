package com.fenletra.partnerships.data.service.digitalplatform.servicesummary

import json.JsonFieldName
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.SummaryContentDto

/**
 * Pared-down summary: pageTitle is a plain string, not a PageTitleDto, and all fields are
 * nullable.
 */
data class ExternalPartyServiceSummaryMinimalContentResponse(
    @field:JsonFieldName("pageTitle")
    val pageTitle: String?,
    @field:JsonFieldName("content")
    val content: SummaryContentDto?,
    @field:JsonFieldName("productId")
    val productId: String?
)
