/*
 * Screen-ready privacy notice content: the HTML body and the primary button label are required,
 * while the analytics data is optional.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model

import com.fenletra.digitalplatform.services.privacynotice.PrivacyNoticeAnalyticsData

data class PrivacyNoticeContentModel(
    val htmlContent: String,
    val primaryCtaLabel: String,
    val analytics: PrivacyNoticeAnalyticsData?
)
