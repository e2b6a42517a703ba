package com.fenletra.data.digiconsent.dto.content

import Na.c_2

/**
 * Both fields nullable; an absent title or description yields null, not empty.
 */
data class PrivacyStatementEligibilityErrorContent(
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?
)
