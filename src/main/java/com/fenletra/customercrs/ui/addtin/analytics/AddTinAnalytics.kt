/*
 * Tracks user actions on the add or edit TIN screen, reporting each one as a named interaction
 * under the page name of the given state, or under an empty page name when the state is null.
 */
package com.fenletra.customercrs.ui.addtin.analytics

import com.fenletra.customercrs.ui.analytics.BaseCrsAnalytics
import com.fenletra.netbank.analytics.Analytics

internal class AddTinAnalytics(
    analytics: Analytics,
    pageState: AddTinPageState?
) : BaseCrsAnalytics(
    analytics,
    pageState?.pageName.orEmpty()
) {
    fun trackAddDetail() = trackInteraction(INT_ADD_DETAILS)

    fun trackHaveExemptionClick() = trackInteraction(INT_HAVE_EXEMPTION)

    /**
     * An exempted country logs the plain remove interaction; any other country logs
     * remove-country.
     */
    fun trackRemoveCountry(isExemptedCountry: Boolean) = if (isExemptedCountry) {
        trackInteraction(INT_REMOVE)
    } else {
        trackInteraction(INT_REMOVE_COUNTRY)
    }

    fun trackUpdate() = trackInteraction(INT_UPDATE)
}
