/*
 * Gson maps a call-to-action JSON object onto title, description and actionTitle, the last taken
 * from primaryActionTitle.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class PrivacyNoticeUserActionCta(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("primaryActionTitle") val actionTitle: String?
)
