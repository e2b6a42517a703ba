/*
 * Reporting calls made by the privacy notice screen; the screen sets page data before calling
 * trackPage.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.analytics

interface PrivacyNoticeAnalytics {

    fun trackPage()

    fun trackInteraction(interaction: String)

    fun setPageAnalyticsData(analyticsData: AnalyticsData)
}
