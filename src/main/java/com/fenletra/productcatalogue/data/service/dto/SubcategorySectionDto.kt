/*
 * SubcategorySectionAdapter builds it from JSON, fills at most one content field according to
 * module, and leaves the rest null.
 */
package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(SubcategorySectionAdapter::class)
data class SubcategorySectionDto(
    val order: Int?,
    val module: String?,
    val enabled: Boolean?,
    val ceeAppReminder: CeeAppReminderDto? = null,
    val ceeOfferImage: CeeOfferImageDto? = null,
    val subcategoryProducts: List<SubcategoryDto>? = null,
    val toolsCalculator: ToolsCalculatorDto?
)
