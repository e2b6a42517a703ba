package com.fenletra.data.digiconsent.dto.content

import Na.c_2

/**
 * Property names differ from keys: "privacyStatement", "footer" and "action" map to renamed
 * fields.
 */
data class PrivacyStatementContent(
    @field:c_2("title") val title: String?,
    @field:c_2("privacyStatement") val privacyNoticeDescription: ArrayList<PrivacyNoticeCta>?,
    @field:c_2("footer") val privacyStatementFooter: PrivacyNoticeCta?,
    @field:c_2("action") val actionTitle: FooterActionContent?
)
