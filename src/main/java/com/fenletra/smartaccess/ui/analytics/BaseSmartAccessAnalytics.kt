/*
 * Shared Smart Access analytics base. Each subclass fixes a default page name, and every event
 * carries the same section, sub-section and product id. The page view is sent once per instance
 * and may swap the default name for a non-blank one from content. Interactions report whatever
 * name is current, so the page should be tracked first.
 */
package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

import timber.log.Timber

internal const val PRODUCT_ID = "000684"
internal const val SECTION = "product-origination"
internal const val SUB_SECTION = "smart-access"

private const val TAG = "SmartAccessAnalytics"

internal open class BaseSmartAccessAnalytics(
    private val analytics: Analytics,
    pageName: String
) {
    private var pageName = pageName
    /**
     * Set only when a non-blank name replaces the default; interactions warn while it is false but
     * still send.
     */
    private var hasPageNameFromAem = false
    private var hasPageShown = false

    /**
     * Kotlin prefers this overload to the protected one's default argument, so subclass calls with
     * a single tag land here, with no milestone.
     */
    fun trackInteractionWithTag(tag: String?) = trackInteractionWithTag(tag, null)

    protected fun trackInteractionWithTag(tag: String?, milestone: String? = null) {
        if (tag.isNullOrBlank()) {
            Timber.tag(TAG).w("No analytics tag provided for interaction tracking")
        }

        if (!hasPageNameFromAem) {
            Timber.tag(TAG).w("No page track before interaction track with page name [${pageName}]")
        }

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = pageName,
                subSection = SUB_SECTION,
                interaction = tag,
                milestone = milestone,
                productId = PRODUCT_ID
            )
        )
    }

    open fun trackPageShown(analyticsPage: String?) {
        trackPageShownWithProperties(analyticsPage)
    }

    @Suppress("HiddenField")
    protected fun trackPageShownWithProperties(analyticsPage: String?, milestone: String? = null) {
        // The page is tracked only once per instance.
        if (hasPageShown) {
            return
        }

        // Example: built with "account-ready", a call with "welcome" sends and keeps "welcome" for
        // later interactions; null or blank sends "account-ready".
        if (analyticsPage.isNullOrBlank()) {
            Timber.tag(TAG).w("No analytics page name. Use the default page name [${this.pageName}]")
        } else {
            this.pageName = analyticsPage
            hasPageNameFromAem = true
        }

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = pageName,
                subSection = SUB_SECTION,
                milestone = milestone,
                productId = PRODUCT_ID
            )
        )

        hasPageShown = true
    }
}
