/*
 * Gson reads a privacy statement's title, the privacyStatement entry list, one footer entry and an
 * action block from JSON.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class PrivacyStatementContent(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("privacyStatement") val privacyNoticeDescription: ArrayList<PrivacyNoticeCta>?,
    @field:SerializedName("footer") val privacyStatementFooter: PrivacyNoticeCta?,
    @field:SerializedName("action") val actionTitle: FooterActionContent?
)
