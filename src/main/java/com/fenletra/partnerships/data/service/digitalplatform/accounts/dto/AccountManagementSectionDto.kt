package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import json.JsonFieldName

/**
 * All fields nullable; a section may arrive without items, giving null rather than an empty list.
 */
data class AccountManagementSectionDto(
    @JsonFieldName("sectionTitle") val sectionTitle: String?,
    @JsonFieldName("order") val order: Int?,
    @JsonFieldName("items") val items: List<AccountManagementItemDto>?,
)
