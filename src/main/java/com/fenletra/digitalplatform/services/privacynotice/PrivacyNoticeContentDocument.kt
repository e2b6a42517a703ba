package com.fenletra.digitalplatform.services.privacynotice

import json.JsonFieldName

/**
 * Wraps the notice and its analytics; either may be absent from the payload.
 */
data class PrivacyNoticeContentDocument(
    @JsonFieldName(value = "privacyNotice")
    val privacyNoticeContent: PrivacyNoticeContent?,
    @JsonFieldName(value = "analytics")
    val analytics: PrivacyNoticeAnalyticsData?,
)
