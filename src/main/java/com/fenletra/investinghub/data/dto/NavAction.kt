package com.fenletra.investinghub.data.dto

import json.JsonFieldName

/**
 * Every field is nullable, so a partially filled action still deserialises; callers check url
 * before navigating.
 */
data class NavAction(
    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("body")
    val body: String?,

    @JsonFieldName("url")
    val url: String?,

    @JsonFieldName("analyticsName")
    val analyticsName: String?
)
