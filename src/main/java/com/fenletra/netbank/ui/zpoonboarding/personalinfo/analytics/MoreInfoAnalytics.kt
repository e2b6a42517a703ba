/*
 * Reports more-info analytics by handing the injected Analytics and this page's name to the shared
 * zero-product base class.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

/**
 * Page name for the second personal-details step, set apart from the first step's page by its
 * suffix.
 */
private const val PAGE_MORE_PERSONAL_INFO = "personal-details-two"

/**
 * Analytics Class for MoreInfo
 *
 * @param analytics: Interface
 */
class MoreInfoAnalytics @Inject constructor(analytics: Analytics) :
    BaseZeroProductAnalytics(analytics, PAGE_MORE_PERSONAL_INFO)
