/*
 * Requests targeted content for a product-category location and decides what to do with the
 * resulting offer. Content comes from TargetedContentModel, and the first fallback CMS offer is
 * used when nothing comes back. Default content only has its impression and feedback recorded,
 * while any other offer is handed to the view as a hero banner. Errors are only logged.
 */
package com.fenletra.netbank.feature.products.presenter

import com.fenletra.business.targetedcontent.TargetedContentModel
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.accounts.utils.DefaultContentMboxHandler
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import timber.log.Timber

class ProductCatalogueActivityPresenter(
    private val targetedContentModel: TargetedContentModel,
    private val defaultContentMboxHandler: DefaultContentMboxHandler
) : BaseMvpPresenter<ProductsCatalogueMvp.ActivityView>() {

    /**
     * locationName is passed unchanged together with the PRODUCTCATEGORY page name. The fallback
     * is fetched only when the primary stream completes without emitting. An error skips the
     * fallback and goes straight to the error callback.
     */
    fun onRequestTargetedContent(locationName: String) {
        subscribe(
            targetedContentModel
                .getTargetedContentAfterOfferHubFeatureCheck(locationName, TargetedContentModel.PageName.PRODUCTCATEGORY)
                .toFlowable(BackpressureStrategy.LATEST)
                // if no targeted content is returned then fall back to the default content instead
                .switchIfEmpty(getTargetedOfferFallbackContent().toFlowable(BackpressureStrategy.LATEST)),
            { targetedOffer ->
                // If the returned content is indeed a fall back content (from Target) then it needs be tracked as well
                if (targetedOffer != null) {
                    // Default content is tracked but never shown. The tracking subscription is
                    // registered through addDisposable rather than left unmanaged.
                    if (targetedOffer.isDefaultContent) {
                        addDisposable(
                            defaultContentMboxHandler
                                .trackOfferImpressionAndSubmitTargetedFeedbackForDefaultContent(
                                    targetedContentModel,
                                    targetedOffer
                                )
                        )
                    } else {
                        // Only offers not flagged as default content reach the banner. If the
                        // fallback response has an empty content list, nothing is emitted, so
                        // neither the banner nor tracking runs.
                        view.showTargetedHeroBanner(targetedOffer)
                    }
                }
            },
            { throwable ->
                Timber.e(throwable)
            }
        )
    }

    // First offer of a non-empty fallback content response
    private fun getTargetedOfferFallbackContent(): Observable<TargetedOffer> =
        targetedContentModel.getTargetedOfferFallbackContent()
            .filter { cmsResponse -> cmsResponse.contentDocument.content.isNotEmpty() }
            .map { cmsResponse -> cmsResponse.contentDocument.content[0] }
}
