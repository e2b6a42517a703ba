package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import json.JsonFieldName

/**
 * The text field accepts either the "text" or "label" key in the payload, so both shapes map here.
 */
data class DestinationElementDto(
    @JsonFieldName("style") val style: String?,
    @JsonFieldName(value = "text", alternate = ["label"]) val text: HeroTextDto?,
    @JsonFieldName("point") val point: PointDto?,
    @JsonFieldName("buttons") val buttons: List<HeroButtonDto>?,
    @JsonFieldName("separator") val separator: SeparatorDto?,
)
