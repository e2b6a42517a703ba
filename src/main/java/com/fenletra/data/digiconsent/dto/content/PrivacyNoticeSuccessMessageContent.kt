package com.fenletra.data.digiconsent.dto.content

import Na.c_2

/**
 * Same wire keys as the next-step content; property actionTitle reads "primaryActionTitle".
 */
data class PrivacyNoticeSuccessMessageContent(
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("primaryActionTitle") val actionTitle: String?
)
