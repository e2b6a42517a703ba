/*
 * Loads a content page for a node path, turns its enabled detail modules into display items and
 * publishes them as view state, with progress and error events around the load. The init block
 * starts loadCvpContent, which fetches on the io dispatcher and picks the first product snapshot.
 * It sorts and maps that snapshot's details and, on success, stores the label and product id
 * before calling showCvp. If the switch is on and an offer module is present,
 * loadExternalPartyOffer then fetches a targeted offer in a separate coroutine. Content failures
 * lead to ErrorState, while offer failures are only logged. User intentions fire open-action
 * events and send analytics using the stored label and product id, which stay empty strings until
 * a load succeeds.
 */
package com.fenletra.partnerships.ui.viewmodel.cvp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.business.mbox.MBoxModel
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.notificationfeed.data.api.model.SessionContextItem
import com.fenletra.partnerships.business.ExternalPartyModel
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics
import com.fenletra.partnerships.ui.switches.ExternalPartySwitch
import com.fenletra.productcatalogue.commonui.productdetail.UiModelMapper
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem
import com.fenletra.productcatalogue.data.service.dto.detail.text.TextContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.ProductSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import timber.log.Timber

private const val PRODUCT_ID = "productId"
private const val EXTERNAL_PARTY_OFFER_LOCATION = "CA-product-categories-tier4-main-offer"

class CvpViewModel @AssistedInject constructor(
    private val externalPartyModel: ExternalPartyModel,
    private val externalPartySwitch: ExternalPartySwitch,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val mboxModel: MBoxModel,
    private val uiModelMapper: UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem>,
    private val externalPartyAnalytics: ExternalPartyAnalytics,
    @Assisted private val cvpNodePath: String?
) : BaseViewModel<CvpViewState, CvpEvent, Intention>(
    defaultViewState = CvpViewState.EmptyState
) {

    /**
     * Any exception in the content load, including the io fetch, ends here and switches the screen
     * to the error state.
     */
    private val cvpContentFetchHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        showError()
    }

    /**
     * Offer failures are only logged, so already loaded content stays on screen without an offer.
     */
    private val offerFetchHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    /**
     * Assigned only after a successful load, so analytics fired before that sends an empty
     * section.
     */
    private var externalPartyLabel: String = ""

    private var productId: String = ""

    /**
     * A null or blank path never reaches the network and goes straight to ErrorState.
     */
    init {
        if (cvpNodePath.isNullOrBlank()) {
            showError()
        } else {
            loadCvpContent(cvpNodePath)
        }
    }

    /**
     * The cast fails with ClassCastException for any Intention that is not a CvpIntention.
     */
    override fun onIntention(intention: Intention) {
        onIntention(intention as CvpIntention)
    }

    fun onIntention(intention: CvpIntention) {
        when (intention) {
            is CvpIntention.OpenActionIntention -> {
                fireEvent(CvpEvent.OpenActionEvent(intention.action))
                externalPartyAnalytics.trackInteraction(
                    section = externalPartyLabel,
                    interaction = intention.actionName,
                    productId = productId
                )
            }
            is CvpIntention.OpenOfferIntention -> {
                fireEvent(CvpEvent.OpenActionEvent(intention.offer.actionUri))
                externalPartyAnalytics.trackOfferClick(
                    section = externalPartyLabel,
                    offer = intention.offer,
                    productId = productId
                )
            }
        }
    }

    /**
     * Requests offers for one fixed location and passes the product id as session context, then
     * suspends on the Rx source.
     */
    private suspend fun getExternalPartyOffer(
        productId: String
    ) = mboxModel
        .getTargetedOffers(
            locationNames = listOf(EXTERNAL_PARTY_OFFER_LOCATION),
            sessionContextItems = listOf(SessionContextItem(PRODUCT_ID, productId))
        ).await()

    private fun loadCvpContent(cvpNodePath: String) {
        viewModelScope.launch(cvpContentFetchHandler) {
            // Both showCvp and showError hide this indicator again, so every path out of the load
            // ends it.
            fireEvent(CvpEvent.ShowProgressEvent)

            val response = withContext(dispatcherProvider.io) {
                externalPartyModel.retrieveCvpContent(cvpNodePath)
            }

            // Skips null snapshots and other content types, and uses only the first product
            // snapshot found.
            val contentData =
                response.snapshotList
                    ?.firstOrNull { it?.content is ProductSnapshotContentDto }
                    ?.content as? ProductSnapshotContentDto

            val detailList = contentData
                ?.detailList
                ?.sortedBy { it.order }

            // A missing snapshot and a null or empty detail list both count as failure; if every
            // module is disabled, the result is a LoadedState with no items.
            if (contentData != null && !detailList.isNullOrEmpty()) {
                val productDetails = detailList.mapProductDetails()

                externalPartyLabel = response.label ?: ""
                // Stored before showCvp so that the page-view analytics carries the product id.
                productId = contentData.productId ?: ""

                showCvp(externalPartyLabel, productDetails)

                val externalPartyCvpCeeCallEnabled =
                    externalPartySwitch.isExternalPartyCvpCeeCallEnabled()

                // The offer is requested only when the product id is non-null, the switch is on,
                // and at least one enabled "cee-offer-picto" module produced an OfferModuleItem
                // placeholder.
                contentData.productId?.let {
                    if (externalPartyCvpCeeCallEnabled &&
                        productDetails.any { detail -> detail is ProductDetailDisplayItem.OfferModuleItem }
                    ) {
                        loadExternalPartyOffer(it)
                    }
                }
            } else {
                showError()
            }
        }
    }

    private fun loadExternalPartyOffer(productId: String) {
        viewModelScope.launch(offerFetchHandler) {
            // Only the first returned offer is shown, and null or empty data shows nothing.
            getExternalPartyOffer(productId)
                .data
                ?.firstOrNull()
                ?.let {
                    showOffer(it)
                }
        }
    }

    /**
     * Keeps modules whose enabled flag is exactly true (null counts as disabled) and orders them.
     * Each module then maps one-to-one, except "text", which expands into its children, and
     * "cee-offer-picto", which becomes an empty offer placeholder.
     */
    private fun List<SnapshotDetailDto>.mapProductDetails(): List<ProductDetailDisplayItem> {
        val result = mutableListOf<ProductDetailDisplayItem>()

        filter {
            it.enabled == true
        }.sortedBy { it.order }
            .forEach { module ->
                when (module.module) {
                    "text" -> {
                        (module.contentDto as? TextContentDto)?.children
                            ?.filter { it.enabled == true }
                            ?.sortedBy { it.order }
                            ?.forEach { child ->
                                val childModule = SnapshotDetailDto(
                                    child.module,
                                    false,
                                    0,
                                    true,
                                    child
                                )
                                // Each enabled child, in order, is wrapped in a new detail
                                // carrying the child's module name and the child as content, so
                                // the mapper treats it like a top-level module. The text module
                                // itself adds no item.
                                result.add(uiModelMapper.businessModelToUiModel(childModule))
                            }
                    }
                    "cee-offer-picto" -> result.add(ProductDetailDisplayItem.OfferModuleItem(null))
                    else -> result.add(uiModelMapper.businessModelToUiModel(module))
                }
            }

        return result
    }

    /**
     * Hides progress, publishes the state and only then records the page view.
     */
    private fun showCvp(externalPartyLabel: String, productDetails: List<ProductDetailDisplayItem>) {
        fireEvent(CvpEvent.HideProgressEvent)
        updateViewState { CvpViewState.LoadedState(externalPartyLabel, productDetails) }
        externalPartyAnalytics.trackCvpPage(externalPartyLabel, productId)
    }

    private fun showError() {
        fireEvent(CvpEvent.HideProgressEvent)
        updateViewState { CvpViewState.ErrorState }
        externalPartyAnalytics.trackCvpErrorPage()
    }

    /**
     * The offer goes out as a one-off event rather than into LoadedState, and the impression is
     * tracked with the stored label and product id.
     */
    private fun showOffer(offer: TargetedOffer) {
        fireEvent(CvpEvent.OfferReceivedEvent(offer))
        externalPartyAnalytics.trackOfferImpression(externalPartyLabel, offer, productId)
    }

    /**
     * Lets ViewModelProvider build the view model with the runtime path by passing the path to the
     * assisted factory.
     */
    class Factory(
        private val assistedFactory: CvpViewModelFactory,
        private val cvpNodePath: String?
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is ignored, and the result is always a CvpViewModel cast to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return assistedFactory.create(cvpNodePath) as T
        }
    }
}
