/*
 * Reports the choose-category page view and the apply-category tap through the injected Analytics,
 * both under the business-cash-flow section with the shared product ID. The two calls share page
 * and product values, so the tap is tied to the same page as the load. Neither call sends which
 * category was chosen.
 */
package com.fenletra.businesscashflow.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val INTERACTION_APPLY_CATEGORY = "apply-category"
private const val PAGE_BCF_RECATEGORISATION = "choose-category"
private const val PRODUCT_ID_BCF_RECATEGORISATION = "FE080"
private const val SECTION_BCF = "business-cash-flow"

class BusinessCashFlowRecategorisationAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackRecategorisationPageLoad() {
        analytics.trackPageV2(trackPageV2Dto = TrackPageV2Dto(
            section = SECTION_BCF,
            page = PAGE_BCF_RECATEGORISATION,
            productId = PRODUCT_ID_BCF_RECATEGORISATION
        ))
    }

    /**
     * Although the method name says Accept, the interaction value sent is apply-category.
     */
    fun trackRecategorisationPageAcceptClicked() {
        analytics.trackInteractionV2(trackInteractionV2Dto = TrackInteractionV2Dto(
            section = SECTION_BCF,
            page = PAGE_BCF_RECATEGORISATION,
            interaction = INTERACTION_APPLY_CATEGORY,
            productId = PRODUCT_ID_BCF_RECATEGORISATION
        ))
    }
}
