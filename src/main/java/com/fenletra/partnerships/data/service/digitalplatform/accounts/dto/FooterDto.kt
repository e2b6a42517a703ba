package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import json.JsonFieldName

/**
 * Header, paragraphs and button are each optional; a footer can deserialize with none of them.
 */
data class FooterDto(
    @JsonFieldName("header") val header: FooterHeader?,
    @JsonFieldName("paragraphs") val paragraphs: List<HeroTextDto>?,
    @JsonFieldName("button") val button: HeroButtonDto?,
)
