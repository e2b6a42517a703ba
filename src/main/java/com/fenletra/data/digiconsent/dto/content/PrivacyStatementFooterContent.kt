/*
 * Gson reads footer text plus a link and its label, taken from the hyperlinkTitle and hyperlink
 * keys.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class PrivacyStatementFooterContent(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("hyperlinkTitle") val hyperLinkTitle: String?,
    @field:SerializedName("hyperlink") val hyperLink: String?
)
