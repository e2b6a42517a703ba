package com.fenletra.digitalplatform.services.privacynotice

import json.JsonFieldName

import com.fenletra.digitalplatform.services.common.AnalyticsDto

/**
 * Every field defaults to null, so a response that omits any analytics key still deserializes into
 * this object.
 */
data class PrivacyNoticeAnalyticsData(
    @JsonFieldName(value = "logOffInteraction")
    val logOffInteraction: String? = null,
    @JsonFieldName(value = "sectionOrigination")
    val sectionOrigination: String? = null,
    @JsonFieldName(value = "sectionRegistration")
    val sectionRegistration: String? = null,
) : AnalyticsDto()
