/*
 * Gson response with a string pageTitle, one SummaryContentDto and a productId, all nullable.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.SummaryContentDto

/**
 * Here the "pageTitle" key maps to a plain String, not a PageTitleDto.
 */
data class ExternalPartyServiceSummaryMinimalContentResponse(
    @field:SerializedName("pageTitle")
    val pageTitle: String?,
    @field:SerializedName("content")
    val content: SummaryContentDto?,
    @field:SerializedName("productId")
    val productId: String?
)
