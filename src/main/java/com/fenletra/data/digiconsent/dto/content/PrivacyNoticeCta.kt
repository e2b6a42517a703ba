package com.fenletra.data.digiconsent.dto.content

import json.JsonFieldName

/**
 * Same fields and keys as PrivacyNoticeDescriptionContent, but a separate type; changing one
 * leaves the other unchanged.
 */
data class PrivacyNoticeCta(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("hyperlinkTitle")
    val hyperlinkTitle: String?,
    @field:JsonFieldName("hyperlink")
    val hyperlink: String?,
)
