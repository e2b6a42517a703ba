package com.fenletra.digitalplatform.services.privacynotice

import json.JsonFieldName

/**
 * Both fields are nullable; the notice may arrive without HTML or button label.
 */
data class PrivacyNoticeContent(
    @JsonFieldName(value = "htmlContent")
    val htmlContent: String?,
    @JsonFieldName(value = "primaryCtaLabel")
    val primaryCtaLabel: String?,
)
