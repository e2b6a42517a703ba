/*
 * Holds the page values handed to PrivacyNoticeAnalytics, with productId left null unless it is
 * set.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.analytics

data class AnalyticsData(val pageName: String, val section: String, val productId: String? = null)
