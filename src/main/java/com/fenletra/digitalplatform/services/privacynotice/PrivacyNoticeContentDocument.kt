/*
 * Pairs the notice content with its analytics data, as found under ContentDocument.
 */
package com.fenletra.digitalplatform.services.privacynotice

import com.google.gson.annotations.SerializedName

data class PrivacyNoticeContentDocument(
    @SerializedName(value = "privacyNotice")
    val privacyNoticeContent: PrivacyNoticeContent?,
    @SerializedName(value = "analytics")
    val analytics: PrivacyNoticeAnalyticsData?,
)
