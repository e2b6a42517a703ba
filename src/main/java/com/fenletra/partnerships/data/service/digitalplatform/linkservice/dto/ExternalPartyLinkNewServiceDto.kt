package com.fenletra.partnerships.data.service.digitalplatform.linkservice.dto

import json.JsonFieldName
import com.fenletra.partnerships.data.service.digitalplatform.ConsentButton

/**
 * Content for the new-service link screen. Every field is nullable, so a payload missing any key
 * still parses and callers must handle nulls.
 */
data class ExternalPartyLinkNewServiceDto(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("productId")
    val productId: String?,
    @field:JsonFieldName("iconUrl")
    val iconUrl: String?,
    @field:JsonFieldName("primaryButton")
    val primaryButton: ConsentButton?,
    @field:JsonFieldName("secondaryButton")
    val secondaryButton: ConsentButton?
)
