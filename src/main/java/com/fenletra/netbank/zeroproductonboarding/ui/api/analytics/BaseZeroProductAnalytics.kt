package com.fenletra.netbank.zeroproductonboarding.ui.api.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import timber.log.Timber

private const val TAG = "ZeroProductAnalytics"

// Analytics section used throughout zero product onboarding.
const val SECTION = "zero-product-onboarding"

// Product ID sent with every tracked event.
const val PRODUCT_ID = "FE142"

private const val INT_BACK_CLICK = "back"
private const val INT_CLOSE_CLICK = "close"

// Base class for tracking zero product onboarding analytics.
open class BaseZeroProductAnalytics(
    private val analytics: Analytics,
    private var pageName: String
) {
    /**
     * This is set only after a non-blank page name reaches trackPageShownWithProperties. Until
     * then, interactions are still sent under the constructor's default name, with a warning.
     */
    private var hasPageNameFromAem = false
    /**
     * Once true, this stays true for the instance's lifetime, so later page-shown calls are
     * ignored even if they carry a different page name.
     */
    private var hasPageShown = false

    /**
     * Track an interaction for the current page.
     *
     * @param tag: Tag for the interaction.
     */
    fun trackInteractionWithTag(tag: String) {
        // All three arguments are passed so the protected overload is chosen. Passing only the tag
        // would resolve back to this method and recurse.
        trackInteractionWithTag(tag, null, mapOf())
    }

    /**
     * Track an interaction for the current page.
     *
     * @param tag: Tag for the interaction.
     * @param milestone: Optional milestone for the interaction.
     * @param contextData: Optional context data that associated with the interaction.
     */
    protected fun trackInteractionWithTag(
        tag: String,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String> = mapOf()
    ) {
        // A blank tag only logs a warning; the event is still sent.
        if (tag.isBlank()) {
            Timber.tag(TAG).w("No analytics tag provided for interaction tracking")
        }
        if (!hasPageNameFromAem) {
            Timber.tag(TAG).w("No page track before interaction track with page name [$pageName]")
        }
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = pageName,
                interaction = tag,
                milestone = milestone,
                productId = PRODUCT_ID,
                contextData = contextData
            )
        )
    }

    /**
     * Track a back button clicked event
     */
    fun trackInteractionBack() {
        trackInteractionWithTag(INT_BACK_CLICK)
    }

    /**
     * Track a close button clicked event
     */
    fun trackInteractionClose() {
        trackInteractionWithTag(INT_CLOSE_CLICK)
    }

    /**
     * Track a page show event.
     *
     * @param analyticsPage: pageName fetched from AEM.
     */
    open fun trackPageShown(analyticsPage: String?) {
        // Explicit arguments select the protected overload rather than this open method.
        trackPageShownWithProperties(analyticsPage, null, mapOf())
    }

    /**
     * Track a page shown event with [milestone] and [contextData].
     * If the page shown event was already triggered, the event will not trigger again
     *
     * @param analyticsPage: pageName fetched from AEM.
     * @param milestone: Optional milestone for the page.
     * @param contextData: Additional custom attributes for tracking.
     */
    protected fun trackPageShownWithProperties(
        analyticsPage: String?,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String> = mapOf()
    ) {
        // Allow only one page shown event for a given analytics instance
        if(hasPageShown) {
            return
        }

        // A null or blank name keeps the current pageName and leaves hasPageNameFromAem false, so
        // later interactions keep warning.
        if (!analyticsPage.isNullOrBlank()) {
            pageName = analyticsPage
            hasPageNameFromAem = true
        } else {
            Timber.tag(TAG).w("No analytics page name. Use the default page name [$pageName]")
        }

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = pageName,
                productId = PRODUCT_ID,
                milestone = milestone,
                contextData = contextData
            )
        )

        // This flag is set after sending, so if trackPageV2 throws, the next call tries again.
        hasPageShown = true
    }
}
