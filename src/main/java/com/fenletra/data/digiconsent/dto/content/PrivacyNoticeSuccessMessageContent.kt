/*
 * Carries a success message's title, description and action label; Gson stores primaryActionTitle
 * in actionTitle, and absent keys stay null.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class PrivacyNoticeSuccessMessageContent(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("primaryActionTitle") val actionTitle: String?
)
