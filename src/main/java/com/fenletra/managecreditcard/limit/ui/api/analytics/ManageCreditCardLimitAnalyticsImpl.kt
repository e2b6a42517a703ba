/*
 * Sends each interaction to the shared Analytics tracker as a version-2 interaction record, and
 * every record is tagged with the fixed accounts-view section.
 */
package com.fenletra.managecreditcard.limit.ui.api.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import javax.inject.Inject

class ManageCreditCardLimitAnalyticsImpl @Inject constructor(
    private val analytics: Analytics
) : ManageCreditCardLimitAnalytics {

    override fun trackInteraction(
        pageName: String,
        interaction: String,
        salesProductId: String
    ) {
        // The page, interaction and product id pass through unchanged and are not checked, so
        // empty strings reach the tracker as given.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "accounts-view",
                page = pageName,
                interaction = interaction,
                productId = salesProductId,
            )
        )
    }
}
