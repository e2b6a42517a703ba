package com.fenletra.data.digiconsent.dto.content

import json.JsonFieldName

/**
 * The link title and link are separate nullable fields, so either may be present without the
 * other.
 */
data class PrivacyNoticeDescriptionContent(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("hyperlinkTitle")
    val hyperlinkTitle: String?,
    @field:JsonFieldName("hyperlink")
    val hyperlink: String?,
)
