package com.fenletra.data.digiconsent.dto.content

import Na.c_2

/**
 * Property actionTitle is bound to JSON key "primaryActionTitle", not "actionTitle".
 */
data class PrivacyNoticeUserActionCta(
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("primaryActionTitle") val actionTitle: String?
)
