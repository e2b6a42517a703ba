package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import json.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still deserializes; callers must handle
 * null, including a null order.
 */
data class AccountManagementItemDto(
    @JsonFieldName("iconName") val iconName: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("url") val url: String?,
    @JsonFieldName("order") val order: Int?,
)
