/*
 * Tracks clicks on the tax-residency submission page. Each public method sends one fixed
 * interaction name through the shared analytics base class.
 */
package com.fenletra.customercrs.ui.addcountry.analytics

import com.fenletra.customercrs.ui.analytics.BaseCrsAnalytics
import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

/**
 * This page name is passed to the base class for all three interactions below.
 */
private const val PAGE_ADD_COUNTRY = "crs-submit-tax-residency"
private const val INT_SUBMIT = "submit"
private const val INT_ADD_COUNTRY = "add-country"
private const val INT_EDIT = "edit"

class AddCountryAnalytics @Inject constructor(
    analytics: Analytics
): BaseCrsAnalytics(
    analytics = analytics,
    page = PAGE_ADD_COUNTRY,
) {

    fun trackSubmit() = trackInteraction(INT_SUBMIT)
    fun trackAddCountry() = trackInteraction(INT_ADD_COUNTRY)
    fun trackEdit() = trackInteraction(INT_EDIT)
}
