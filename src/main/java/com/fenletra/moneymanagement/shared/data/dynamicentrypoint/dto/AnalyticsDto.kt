package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto

import json.JsonFieldName

/**
 * Page and tileClick are non-null, while productId may be absent.
 */
internal data class AnalyticsDto(

    @JsonFieldName("productId")
    val productId: String?,

    @JsonFieldName("page")
    val page: String,

    @JsonFieldName("tileClick")
    val tileClick: String
)
