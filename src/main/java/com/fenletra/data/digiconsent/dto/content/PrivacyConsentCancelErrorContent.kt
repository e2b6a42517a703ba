package com.fenletra.data.digiconsent.dto.content

import json.JsonFieldName

/**
 * All fields are nullable; the error content may arrive only partly filled.
 */
data class PrivacyConsentCancelErrorContent(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("primaryActionTitle")
    val primaryActionTitle: String?,
)
