/*
 * Gson response for a service summary detail page, made of a PageTitleDto, a product id string and
 * a list of SummaryDetailTabDto tabs.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.PageTitleDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.SummaryDetailTabDto

/**
 * Unlike the sibling summary responses, all three properties are declared non-null.
 */
data class ExternalPartyServiceSummaryDetailDataResponse(
    @field:SerializedName("pageTitle")
    val pageTitle: PageTitleDto,
    @field:SerializedName("productId")
    val productId: String,
    @field:SerializedName("tabs")
    val tabs: List<SummaryDetailTabDto>
)
