package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import json.JsonFieldName
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.ThemeImages

/**
 * Images and paragraphs are both nullable, so an empty state may deserialize with neither present.
 */
data class EmptyStateDto(
    @JsonFieldName("images") val images: ThemeImages?,
    @JsonFieldName("paragraphs") val paragraphs: List<HeroTextDto>?,
)
