package com.fenletra.data.digiconsent.dto.content

import Na.c_2

/**
 * Nullable fields mean partial error payloads still map without failing.
 */
data class PrivacyStatementErrorMessageContent(
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?
)
