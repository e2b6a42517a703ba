package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * Every field is nullable and has no default, so each must be passed explicitly when built in
 * code, even as null.
 */
data class InfoTiles(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("copy")
    val copy: String?,
    @JsonFieldName("accessibilityLabel")
    val accessibilityLabel: String?,
    @JsonFieldName("accessibilityHint")
    val accessibilityHint: String?,
    @JsonFieldName("url")
    val url: String?
)
