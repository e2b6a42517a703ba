package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Expiry detail content; every field nullable, so absent keys come through as null.
 */
data class ExpiredDetails(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("value")
    val value: String?,
    @JsonFieldName("expiringTodayMessage")
    val expiringTodayMessage: String?,
    @JsonFieldName("expiringMessage")
    val expiringMessage: String?,
)
