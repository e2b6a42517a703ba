/*
 * Models a section holding an order, a module, an enabled flag and optional content, and Gson
 * decodes it through ProductSectionAdapter.
 */
package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(ProductSectionAdapter::class)
data class ProductSectionDto(
    val order: Int?,
    val module: String?,
    val enabled: Boolean?,
    val productList: List<GenericProductDto>? = null,
    val ceeAppReminder: CeeAppReminderDto? = null,
    val poweredByFenletra: PoweredByFenletraDto? = null
)
