/*
 * Loads the products for a listing screen and records its page view. getProducts shows a progress
 * dialog and subscribes to the model's product stream through the base presenter's subscribe. On
 * success it hides the dialog and hands the list to the listener; on failure it logs, hides the
 * dialog and shows an error dialog. onResume sends a "product-list" page event, with credit card
 * switch experiment data added when the native switch flag is on.
 */
package com.fenletra.netbank.feature.products.presenter

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel
import com.fenletra.netbank.feature.products.view.ApplyProductListingFragmentView
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import io.reactivex.BackpressureStrategy
import timber.log.Timber

class ApplyProductListingFragmentPresenter(
    private val productsCatalogueModel: ProductsCatalogueModel,
    private val productsAndOffersModel: ProductsAndOffersModel,
    private val creditCardSwitchFeatureSwitch: CreditCardSwitchFeatureSwitch,
    private val analytics: Analytics
) : BaseMvpPresenter<ApplyProductListingFragmentView>() {

    /**
     * The listener may be null, in which case a loaded list is dropped after the dialog is hidden.
     */
    fun getProducts(contentPath: String, onProductListRetrievedListener: OnProductListRetrievedListener?) {

        // The progress dialog is hidden on success and on error, before the error dialog is shown.
        view.showProgressDialog()

        // With the LATEST strategy, only the most recent item is kept when emissions outpace the
        // subscriber.
        val flowable = productsCatalogueModel.getProducts(contentPath)
                .toFlowable(BackpressureStrategy.LATEST)

        subscribe(
            flowable, { productList ->
                view.hideProgressDialog()
                // Only afterProductListRetrieved is called here; errors go to the view's error
                // dialog and not to the listener.
                onProductListRetrievedListener?.afterProductListRetrieved(productList)
            },
            { error ->
                Timber.tag(ApplyProductListingPresenter::class.java.simpleName)
                    .e("pc getProducts() : %s", error.message)
                view.hideProgressDialog()
                // Called after hideProgressDialog, so the progress dialog is gone before the error
                // dialog appears.
                view.showErrorDialog()
            })
    }

    /**
     * The nullable category name is passed straight to sanitiseName to form the page name.
     */
    fun onResume(categoryName: String?) {
        val pageTrackingDto = TrackPageDto.Builder()
            .pageName(OmnitureAnalyticsUtils.sanitiseName(categoryName))
            .section("product-list")

        // Without this flag the page event carries no experiment context data.
        if (creditCardSwitchFeatureSwitch.isNativeCreditCardSwitchFeatureSwitchEnabled()) {
            pageTrackingDto.pageContextData(
                productsAndOffersModel.getCreditCardSwitchExperimentData(
                    creditCardSwitchFeatureSwitch.shouldShowCreditCardSwitchExperience
                )
            )
        }
        analytics.trackPage(pageTrackingDto.build())

    }
}
