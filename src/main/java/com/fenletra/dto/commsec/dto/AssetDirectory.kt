package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still maps; callers must handle null for
 * each.
 */
data class AssetDirectory(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("key")
    val key: String?,
    @JsonFieldName("body")
    val body: String?,
    @JsonFieldName("contentPath")
    val contentPath: String?,
    @JsonFieldName("imageUrl")
    val imageUrl: String?,
    @JsonFieldName("imageUrlDark")
    val imageUrlDark: String?,
)
