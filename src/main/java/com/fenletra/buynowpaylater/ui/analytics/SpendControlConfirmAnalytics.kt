/*
 * Records the page view for a spend-control confirmation screen, giving each confirmation type its
 * own page name under one section with the self-service-complete milestone. The sales product id
 * is passed through unchanged, null included.
 */
package com.fenletra.buynowpaylater.ui.analytics

import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmType
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class SpendControlConfirmAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    fun trackPageLoad(
        spendControlConfirmType: SpendControlConfirmType,
        salesProductId: String?
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = when (spendControlConfirmType) {
                    SpendControlConfirmType.SPEND_LIMIT_CONFIRM -> PAGE_CONFIRM_LIMIT
                    SpendControlConfirmType.SPEND_CAP_CONFIRM -> PAGE_CONFIRM_CAP
                    SpendControlConfirmType.SPEND_CAP_DISABLE_CONFIRM -> PAGE_CONFIRM_CAP_DISABLED
                },
                milestone = MILESTONE_SELF_SERVICE_COMPLETE,
                productId = salesProductId,
            )
        )
    }

    /**
     * Private, so these names are reachable only from this class.
     */
    private companion object {
        const val SECTION = "cards-accounts"
        const val MILESTONE_SELF_SERVICE_COMPLETE = "selfservice-complete"

        const val PAGE_CONFIRM_LIMIT = "change-limit-success"
        const val PAGE_CONFIRM_CAP = "temporary-cap-on-success"
        const val PAGE_CONFIRM_CAP_DISABLED = "temporary-cap-off-success"
    }
}
