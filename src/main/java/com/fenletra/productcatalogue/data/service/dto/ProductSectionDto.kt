package com.fenletra.productcatalogue.data.service.dto

import annotations.DtoAdapter

/**
 * Deserialized through ProductSectionAdapter; the three optional payloads default to null when
 * absent.
 */
@DtoAdapter(ProductSectionAdapter::class)
data class ProductSectionDto(
    val order: Int?,
    val module: String?,
    val enabled: Boolean?,
    val productList: List<GenericProductDto>? = null,
    val ceeAppReminder: CeeAppReminderDto? = null,
    val poweredByFenletra: PoweredByFenletraDto? = null
)
