/*
 * Handles user actions on the apply-product info view. It records an interaction when the switch
 * action is tapped and works out whether credit card switch behaviour should be shown. That check
 * needs both the switch experience flag and a switch-eligible card held by the customer.
 */
package com.fenletra.netbank.feature.products.presenter

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel
import com.fenletra.helix.services.content.ApplyProduct
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch
import com.fenletra.netbank.feature.products.view.ApplyProductInfoView
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils

class ApplyProductInfoPresenter(
    private val creditCardSwitchFeatureSwitch: CreditCardSwitchFeatureSwitch,
    private val productsAndOffersModel: ProductsAndOffersModel,
    private val analytics: Analytics
) : BaseMvpPresenter<ApplyProductInfoView>() {

    companion object {
        /**
         * The section reported with every interaction this presenter tracks.
         */
        private const val APPLY_PRODUCT_DETAILS_SECTION_NAME = "product-details"
    }

    /**
     * Only tracking happens here; the tag given by the caller becomes the interaction name, and
     * the product's unique name is sanitised into the page name.
     */
    fun onSwitchActionClicked(primaryActionTag: String, applyProduct: ApplyProduct) {
        // track
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                APPLY_PRODUCT_DETAILS_SECTION_NAME,
                OmnitureAnalyticsUtils.sanitiseName(applyProduct.uniqueName),
                interaction = primaryActionTag
            )
        )
    }

    /**
     * Check if cc switching is enabled and Credit card exists to the user
     */
    fun shouldShowCreditCardSwitchBehaviour() =
        creditCardSwitchFeatureSwitch.shouldShowCreditCardSwitchExperience &&
            productsAndOffersModel.hasCreditCardSwitchEligibleCard()
}
