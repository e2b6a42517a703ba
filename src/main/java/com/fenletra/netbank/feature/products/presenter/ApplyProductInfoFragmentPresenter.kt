/*
 * Sends the page-view analytics event for an apply-product info screen. onResume builds a
 * TrackPageDto from the sanitised product unique name, the given section and the product id. When
 * the native credit card switch flag is on, it also attaches experiment context data from the
 * products-and-offers model, then sends the event.
 */
package com.fenletra.netbank.feature.products.presenter

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel
import com.fenletra.helix.services.content.ApplyProduct
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch
import com.fenletra.netbank.feature.products.view.ApplyProductInfoFragmentContract
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils

class ApplyProductInfoFragmentPresenter(
    private val productsAndOffersModel: ProductsAndOffersModel,
    private val analytics: Analytics,
    private val creditCardSwitchFeatureSwitch: CreditCardSwitchFeatureSwitch
) : ApplyProductInfoFragmentContract.Presenter() {

    override fun onResume(applyProduct: ApplyProduct, sectionName: String) {
        val trackPageDto =
            TrackPageDto.Builder()
                .pageName(OmnitureAnalyticsUtils.sanitiseName(applyProduct.uniqueName))
                .section(sectionName)
                .productId(applyProduct.productId)

        // Experiment data is added only when this flag is on; the data depends on whether the
        // switch experience is currently shown.
        if (creditCardSwitchFeatureSwitch.isNativeCreditCardSwitchFeatureSwitchEnabled()) {
            trackPageDto.pageContextData(
                productsAndOffersModel.getCreditCardSwitchExperimentData(
                    creditCardSwitchFeatureSwitch.shouldShowCreditCardSwitchExperience
                )
            )
        }
        // The builder is built here, after the optional context data has been attached.
        analytics.trackPage(trackPageDto.build())
    }
}
