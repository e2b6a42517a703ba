/*
 * Sends page-view and interaction events for address lookup screens to Analytics, tagging each
 * with section, subSection, productId and the current page name. The first page event may replace
 * the constructor's default page name with a non-blank one, and later page calls send nothing.
 * Interaction events reuse that page name and only warn if no non-blank name was ever supplied, so
 * the page should be tracked first.
 */
package com.fenletra.netbank.ui.addresslookup.common

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import timber.log.Timber

open class BaseAddressLookupAnalytics(private val analytics: Analytics, private var pageName: String) {

    var section: String? = null
    var subSection: String? = null
    var productId: String? = null

    /**
     * Set after the first page event, so each instance sends at most one page event.
     */
    private var hasPageShown: Boolean = false
    /**
     * True only once a non-blank analyticsPage has replaced the default pageName.
     */
    private var hasPageNameFromAem: Boolean = false

    open fun trackPageShown(analyticsPage: String?) {
        trackPageShownWithProperties(analyticsPage, null)
    }

    private fun trackPageShownWithProperties(analyticsPage: String?, milestone: String?) {
        if (hasPageShown) {
            return
        }
        // Null or blank input, such as "  ", keeps the constructor's default pageName for this and
        // every later event.
        if (analyticsPage == null || analyticsPage.isBlank()) {
            Timber.tag(TAG)
                .w("No analytics page name. Use the default page name [$pageName]")
        } else {
            hasPageNameFromAem = true
            pageName = analyticsPage
        }

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = section.orEmpty(),
                page = pageName,
                subSection = subSection,
                milestone = milestone,
                productId = productId
            )
        )
        hasPageShown = true
    }

    fun trackInteractionBack() {
        trackInteractionWithTag(INT_BACK_CLICK)
    }

    fun trackInteractionClose() {
        trackInteractionWithTag(INT_CLOSE_CLICK)
    }

    fun trackInteractionWithTag(tag: String) {
        trackInteractionWithTag(tag, null)
    }

    /**
     * A blank tag or a missing page name only logs a warning; the event is still sent.
     */
    private fun trackInteractionWithTag(tag: String, milestone: String?) {
        if (tag.isBlank()) {
            Timber.tag(TAG)
                .w("No analytics tag provided for interaction tracking")
        }
        if (!hasPageNameFromAem) {
            Timber.tag(TAG).w("No page track before interaction track with page name [$pageName]")
        }

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = section.orEmpty(),
                page = pageName,
                subSection = subSection,
                interaction = tag,
                milestone = milestone,
                productId = productId
            )
        )
    }
}

private const val INT_BACK_CLICK = "back"

private const val INT_CLOSE_CLICK = "close"

private const val TAG = "AddressLookupAnalytics"
