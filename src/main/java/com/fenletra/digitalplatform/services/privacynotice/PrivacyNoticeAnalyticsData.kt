/*
 * Holds the analytics strings sent with the privacy notice content; a key missing from the JSON
 * leaves its field null.
 */
package com.fenletra.digitalplatform.services.privacynotice

import com.google.gson.annotations.SerializedName

import com.fenletra.digitalplatform.services.common.AnalyticsDto

/**
 * Extends AnalyticsDto, so it can be passed wherever that base type is expected.
 */
data class PrivacyNoticeAnalyticsData(
    @SerializedName(value = "logOffInteraction")
    val logOffInteraction: String? = null,
    @SerializedName(value = "sectionOrigination")
    val sectionOrigination: String? = null,
    @SerializedName(value = "sectionRegistration")
    val sectionRegistration: String? = null,
) : AnalyticsDto()
