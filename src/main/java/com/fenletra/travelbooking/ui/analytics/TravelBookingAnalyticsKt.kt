/*
 * Holds the constant strings and context data keys shared by the travel booking analytics events.
 * They supply the section, page, milestone, interaction and error values for every event.
 */
@file:JvmName("TravelBookingAnalyticsKt")

package com.fenletra.travelbooking.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

internal const val SECTION_NAME = "travel-booking"
internal const val PRODUCT_ID = "FE145"
internal const val DISCLOSURE_PAGE = "disclosure"
internal const val ERROR_PAGE = "generic-error"
internal const val INELIGIBLE_PAGE = "ineligible-error"
internal const val MILESTONE_START = "start-selfservice"
internal const val MILESTONE_COMPLETE = "complete-selfservice"
internal const val MILESTONE_ERROR = "error-occurred"
internal const val OK_BUTTON = "ok"
internal const val CLOSE_BUTTON = "close"
/**
 * It has the same text as ERROR_PAGE, but is sent as the error type in contextData rather than as
 * the page name.
 */
internal const val GENERIC_ERROR = "generic-error"
internal const val ACCESS_ERROR = "access-error"
internal const val GENERIC_ERROR_MESSAGE = "something-went-wrong"
internal const val INELIGIBLE_ERROR = "ineligible-access"
/**
 * These three keys index the contextData maps of the error and ineligible screen events.
 */
internal val ErrorTypeKey = ContextDataKey("errortype", false)
internal val ErrorMessageKey = ContextDataKey("errormessage", false)
internal val ErrorFromKey = ContextDataKey("errorfrom", false)
