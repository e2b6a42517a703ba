package com.fenletra.data.digiconsent.dto.content

import Na.c_2

/**
 * Keys "hyperlinkTitle" and "hyperlink" map to camel-cased hyperLink properties; all nullable.
 */
data class PrivacyStatementFooterContent(
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("hyperlinkTitle") val hyperLinkTitle: String?,
    @field:c_2("hyperlink") val hyperLink: String?
)
