/*
 * Gson parses the notice's call to action, whose link comes as separate display text and target,
 * and every field may be null.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class PrivacyNoticeCta(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("hyperlinkTitle")
    val hyperlinkTitle: String?,
    @field:SerializedName("hyperlink")
    val hyperlink: String?,
)
