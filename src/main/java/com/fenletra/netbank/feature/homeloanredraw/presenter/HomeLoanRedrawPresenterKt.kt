/*
 * Defines the redraw breakdown strings. It holds the content-description sentences and display
 * prefixes that HomeLoanRedrawPresenter fills with currency text, the CMS content path, and the
 * session cache key for the validated response.
 */
@file:JvmName("HomeLoanRedrawPresenterKt")

package com.fenletra.netbank.feature.homeloanredraw.presenter

internal const val CONTENT_DESCRIPTION_BALANCE_FORMAT = "You have %s in additional repayments"
internal const val CONTENT_DESCRIPTION_REDRAW_FORMAT = "You have %s available to redraw"
internal const val CONTENT_DESCRIPTION_RESERVED_FORMAT = "You have %s reserved"
internal const val HOME_LOAN_REDRAW_BREAKDOWN_CONTENT_PATH =
        "fenletra-app/home-loans/redraw/content.js"
internal const val FORMAT_AVAILABLE_FOR_REDRAW = "= %s"
internal const val FORMAT_RESERVED_AMOUNT = "- %s"
internal const val SESSION_CACHE_KEY_AEM_CONTENT = "RedrawBreakdownContent"
private const val TRACKING_PAGE_NAME: String = "learn-more-about-redraw"
