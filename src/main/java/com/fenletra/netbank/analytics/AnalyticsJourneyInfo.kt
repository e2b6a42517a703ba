/*
 * Holds the last tracked section, sub-section and page in process-wide state and renders them as
 * one colon-joined location string, which AnalyticsV2.trackPage reads before replacing it.
 */
package com.fenletra.netbank.analytics

object AnalyticsJourneyInfo {

    private var previousSection: String? = null
    private var previousSubSection: String? = null
    private var previousPage: String? = null

    @JvmStatic
    val previousLocation: String
        get() {
            // Null or empty parts are dropped: section "accounts", sub-section null and page
            // "home" give "android-app:accounts:home", and with nothing stored the result is just
            // "android-app".
            return listOf(
                "android-app",
                previousSection,
                previousSubSection,
                previousPage
            ).mapNotNull { if (it.isNullOrEmpty()) null else it }
                .joinToString(":")
        }

    @JvmStatic
    fun setPreviousLocation(previousSection: String?, previousSubSection: String?, previousPage: String?){
        this.previousSection = previousSection
        this.previousSubSection = previousSubSection
        this.previousPage = previousPage
    }
}
