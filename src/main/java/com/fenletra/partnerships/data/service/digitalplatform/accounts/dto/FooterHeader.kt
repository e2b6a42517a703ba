package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import json.JsonFieldName
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.ThemeImages

/**
 * Both images and label may be absent, leaving a header with null content.
 */
data class FooterHeader(
    @JsonFieldName("images") val images: ThemeImages?,
    @JsonFieldName("label") val label: HeroTextDto?,
)
