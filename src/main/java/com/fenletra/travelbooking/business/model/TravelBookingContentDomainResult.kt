/*
 * Disclosure screen content for travel booking: either Success, holding analytics, margins, a
 * content version and content items, or a bare Error.
 */
package com.fenletra.travelbooking.business.model

import com.fenletra.travelbooking.data.service.dynamiccontent.ScreenAnalytics
import com.fenletra.travelbooking.data.service.dynamiccontent.ScreenMargins
import com.fenletra.travelbooking.data.service.dynamiccontent.TravelBookingDynamicContent

sealed class TravelBookingContentDomainResult {
    /**
     * All four fields are nullable, so callers must handle missing parts.
     */
    data class Success(
        val analytics: ScreenAnalytics?,
        val screenMargins: ScreenMargins?,
        val aemContentVersion: String?,
        val travelBookingDisclosureScreenContent: List<TravelBookingDynamicContent>?
    ) : TravelBookingContentDomainResult()

    data object Error : TravelBookingContentDomainResult()
}
