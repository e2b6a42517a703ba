/*
 * Reports analytics for the landing error page through the shared base class. It sends a page-show
 * milestone with fixed error type and message context, plus one interaction each for retrying and
 * for opening the help link. Every page show sends the same context, whatever the actual failure
 * was.
 */
package com.fenletra.customercrs.ui.welcome.analytics

import com.fenletra.customercrs.ui.analytics.BaseCrsAnalytics
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

internal class WelcomeErrorAnalytics @Inject constructor(analytics: Analytics) : BaseCrsAnalytics(analytics, PAGE_ERROR_LANDING) {
    /**
     * Track error case page, with corresponding context data
     */
    fun trackPageShow() = trackPageShow(MILESTONE, mapOf(errorTypePair, errorMessagePair))

    /**
     * Track retry interaction
     */
    fun trackRetry() = trackInteraction(INT_RETRY)

    /**
     * Track external link click
     */
    fun trackOpenLink() = trackInteraction(INT_OPEN_LINK)
}

/**
 * Page names
 */
private const val PAGE_ERROR_LANDING = "crs-landing-error"

/**
 * Milestones
 */
private const val MILESTONE = "error-occurred"

/**
 * Interactions
 */
private const val INT_RETRY = "try-again"
private const val INT_OPEN_LINK = "get-help-in-branch"

/**
 * Context data
 */
private val errorTypePair = ContextDataKey("errortype") to "backend-error"
/**
 * Both pairs are built once, when the file is loaded, and shared by every trackPageShow call.
 */
private val errorMessagePair = ContextDataKey("errormessage") to "api-failure"
