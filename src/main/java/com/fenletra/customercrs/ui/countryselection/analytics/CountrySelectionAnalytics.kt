/*
 * Tracks the country selection screen under a fixed page name, adding a country-choice interaction
 * to the shared page, confirm and next events.
 */
package com.fenletra.customercrs.ui.countryselection.analytics

import com.fenletra.customercrs.ui.analytics.BaseCrsAnalytics
import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

internal class CountrySelectionAnalytics @Inject constructor(
    analytics: Analytics
) : BaseCrsAnalytics(analytics, PAGE_COUNTRY_SELECTION) {

    fun trackSelectCountry() = trackInteraction(INT_SELECT_COUNTRY)
}
