package com.fenletra.data.digiconsent.dto.content

import Na.c_2

/**
 * Every field is nullable, so a response missing any key still maps; callers must handle null.
 */
data class PrivacyNoticeNextStepContent(
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("primaryActionTitle") val actionTitle: String?
)
