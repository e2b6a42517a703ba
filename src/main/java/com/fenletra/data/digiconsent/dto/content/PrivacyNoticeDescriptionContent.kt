/*
 * Gson parses these four fields with the same keys and types as PrivacyNoticeCta, so either class
 * can read the same JSON object.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class PrivacyNoticeDescriptionContent(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("hyperlinkTitle")
    val hyperlinkTitle: String?,
    @field:SerializedName("hyperlink")
    val hyperlink: String?,
)
