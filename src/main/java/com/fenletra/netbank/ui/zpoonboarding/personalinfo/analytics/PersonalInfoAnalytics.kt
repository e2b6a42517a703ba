/*
 * Reports personal-info analytics by handing the injected Analytics and this page's name to the
 * shared zero-product base class.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

/**
 * Page name for the first personal-details step, set apart from the more-info page by its suffix.
 */
private const val PAGE_PERSONAL_INFO = "personal-details-one"

/**
 * Analytics Class for PersonalInfo
 *
 * @param analytics: Interface
 */
class PersonalInfoAnalytics @Inject constructor(analytics: Analytics) :
    BaseZeroProductAnalytics(analytics, PAGE_PERSONAL_INFO)
