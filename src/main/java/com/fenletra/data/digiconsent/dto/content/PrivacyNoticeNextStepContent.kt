/*
 * Gson fills this with a next-step block's title, description and the label read from the
 * primaryActionTitle key.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class PrivacyNoticeNextStepContent(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("primaryActionTitle") val actionTitle: String?
)
