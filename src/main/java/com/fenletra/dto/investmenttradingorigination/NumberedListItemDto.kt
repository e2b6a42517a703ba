package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * All three parts are optional, so an item may have a title with no paragraph or bullets.
 */
data class NumberedListItemDto(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("paragraph") val paragraph: String?,
    @JsonFieldName("bulletPoints") val bulletPoints: List<String>?
)
