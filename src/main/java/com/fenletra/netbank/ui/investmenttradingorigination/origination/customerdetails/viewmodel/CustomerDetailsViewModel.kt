/*
 * Drives the customer-details step of the investment trading origination flow by turning screen
 * intentions into view states, one-off events and analytics calls. A fetch loads page content and
 * customer details at the same time. It copies the campaign code and product id into the shared
 * model, then emits either a Success state with the page position or a missing-title error state.
 * A link click that asks for a refresh sets a flag, so the next fetch shows Loading and reloads
 * with refresh. Any failure inside the fetch coroutine goes to one handler that logs it, tracks it
 * and fires a recoverable error event.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.business.investmenttradingorigination.model.CustomerDetails
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationPageContent
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.event.CustomerDetailsEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.event.CustomerDetailsIntention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.event.CustomerDetailsState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class CustomerDetailsViewModel @Inject constructor(
    private val model: InvestmentTradingOriginationModel,
    private val originationAnalytics: OriginationAnalytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<CustomerDetailsState, CustomerDetailsEvent, Intention>(CustomerDetailsState.Loading) {
    companion object {
        private val TAG = CustomerDetailsViewModel::class.java.simpleName
    }

    /**
     * Set by a link click with refreshData and cleared only after both fetch results arrive. While
     * it is set, any FetchCustomerDetails shows Loading and fetches with refresh, even when
     * fetchDetails is false.
     */
    private var isDataRefreshRequired: Boolean = false
    /**
     * Nothing here resets this once it is true, so every later Success state carries
     * showRefreshTile as true.
     */
    private var showRefreshTile: Boolean = false

    /**
     * Catches exceptions from the fetch coroutine, including a failed async child rethrown by
     * await. It only fires an event and leaves the view state alone, so a Loading state set before
     * the fetch stays in place.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable)
        originationAnalytics.trackGenericErrorPage(
            offeringCode = model.offeringCode,
            productId = model.productId
        )
        fireEvent(CustomerDetailsEvent.ShowRecoverableError)
    }

    init {
        // Only a non-empty argument overrides model.contentNodePath; a missing or empty one leaves
        // the model's current value.
        savedStateHandle.get<String>("originationcontentnodepath")?.let {
            if (it.isNotEmpty()) {
                model.contentNodePath = it
            }
        }
    }
    /**
     * The base class passes generic intentions, so only CustomerDetailsIntention values may reach
     * this cast.
     */
    override fun onIntention(intention: Intention) {
        onIntention(intention as CustomerDetailsIntention)
    }

    fun onIntention(intention: CustomerDetailsIntention) =
        when (intention) {
            is CustomerDetailsIntention.FetchCustomerDetails -> getCustomerDetails(
                intention.fetchDetails,
                intention.forceRefresh,
                intention.clickedButtonText
            )
            is CustomerDetailsIntention.OnNextConfirmationClick -> nextButtonClicked(intention.buttonText)
            is CustomerDetailsIntention.OnLinkClick -> linkClicked(intention.deepLink, intention.analyticsTag, intention.refreshData)
            is CustomerDetailsIntention.OnErrorActionCloseClick -> navigateOnCloseClick()
            is CustomerDetailsIntention.OnErrorActionCTAClick -> navigateOnOkClick()
            is CustomerDetailsIntention.OnErrorMissingTitleActionClick -> errorMissingTitleActionClick()
            is CustomerDetailsIntention.OnErrorMissingTitleCloseClick -> errorMissingTitleCloseClick()
            is CustomerDetailsIntention.OnBackClick -> {
                originationAnalytics.trackPageBackButtonClick(
                    pageKey = "customer-details",
                    offeringCode = model.offeringCode,
                    productId = model.productId,
                    backType = OriginationAnalytics.BackNavigationType.BACK
                )
                fireEvent(CustomerDetailsEvent.NavigateBack)
            }
        }

    /**
     * Only records analytics under the "call-us" page key; no navigation event is fired.
     */
    private fun errorMissingTitleActionClick() {
        originationAnalytics.trackErrorEligibilityActionButtonClick(
            pageKey = "call-us",
            offeringCode = model.offeringCode,
            buttonText = "call netbank"
        )
    }

    private fun errorMissingTitleCloseClick() {
        originationAnalytics.trackErrorEligibilityCloseButtonClick(
            pageKey = "call-us",
            offeringCode = model.offeringCode
        )
    }

    /**
     * For example, after a link click with refreshData, FetchCustomerDetails(false, false, "")
     * still shows Loading and fetches with refreshCustomerDetails true. With no flag and
     * fetchDetails false, nothing is fetched and only the click tracking below may run.
     */
    private fun getCustomerDetails(
        fetchDetails: Boolean,
        forceRefresh: Boolean,
        buttonText: String
    ) {
        if (isDataRefreshRequired || forceRefresh) {
            updateViewState { CustomerDetailsState.Loading }
        }
        if (fetchDetails || isDataRefreshRequired) {
            viewModelScope.launch(genericExceptionHandler) {
                val originationTradingPageContent: Deferred<OriginationPageContent> = async {
                    model.getOriginationTradingPageContent(contentNodePath = model.contentNodePath)
                }

                // The flag read inside this block still holds its value from before the fetch,
                // because it is cleared only after both awaits.
                val customerDetails: Deferred<CustomerDetails> = async {
                    model.getCustomerDetails(
                        offeringCode = model.offeringCode,
                        refreshCustomerDetails = isDataRefreshRequired || forceRefresh
                    )
                }

                // If either call fails, its exception propagates to genericExceptionHandler and
                // the lines after the awaits do not run.
                val tradingPageContent = originationTradingPageContent.await()
                val customerDetailsResponse = customerDetails.await()

                // Because this line is reached only on success, a failed fetch keeps a pending
                // refresh for the next attempt.
                isDataRefreshRequired = false

                // An empty campaign code is stored as null, so model.campaignCode is either null
                // or non-empty.
                if (tradingPageContent.campaignCode.isNullOrEmpty().not()) {
                    model.campaignCode = tradingPageContent.campaignCode
                } else {
                    model.campaignCode = null
                }

                // A missing product id is stored as an empty string rather than keeping the
                // previous value.
                tradingPageContent.productId?.let { model.productId = it } ?: run {
                    model.productId = ""
                }

                processResponse(
                    customerDetails = customerDetailsResponse,
                    pages = tradingPageContent.content
                )
            }
        }

        // This runs right after launch, before the fetch completes, so productId here is whatever
        // the model already held.
        if (buttonText.isNotEmpty()) {
            originationAnalytics.trackPageButtonOrLinkClick(
                pageKey = "customer-details",
                offeringCode = model.offeringCode,
                buttonOrLinkText = buttonText,
                productId = model.productId
            )
        }
    }

    private fun linkClicked(deepLink: String, analyticsTag: String, refreshData: Boolean) {
        originationAnalytics.trackPageButtonOrLinkClickWithAemTag(
            pageKey = "customer-details",
            offeringCode = model.offeringCode,
            actionTag = analyticsTag,
            productId = model.productId
        )

        // A click with refreshData false also cancels any refresh still pending from an earlier
        // link.
        isDataRefreshRequired = refreshData

        if(refreshData) {
            showRefreshTile = true
        }

        fireEvent(CustomerDetailsEvent.GotoExternalBrowser(deepLink))
    }

    private fun navigateOnCloseClick() {
        originationAnalytics.trackErrorGenericClosePageClick(
            offeringCode = model.offeringCode,
            productId = model.productId
        )
        fireEvent(CustomerDetailsEvent.NavigateBack)
    }

    private fun navigateOnOkClick() {
        originationAnalytics.trackErrorGenericOkButtonClick(
            offeringCode = model.offeringCode,
            productId = model.productId
        )
        fireEvent(CustomerDetailsEvent.NavigateBack)
    }

    private fun nextButtonClicked(buttonText: String) {
        originationAnalytics.trackPageButtonOrLinkClick(
            pageKey = "customer-details",
            offeringCode = model.offeringCode,
            buttonOrLinkText = buttonText,
            productId = model.productId
        )

        // Pocket origination and offering code "FMS-B1" skip the important documents page and go
        // straight to settlement accounts.
        if (model.isPocketOrigination || model.offeringCode == "FMS-B1") {
            fireEvent(
                CustomerDetailsEvent.NavigateToInvestmentSettlementAccounts
            )
        } else {
            fireEvent(
                CustomerDetailsEvent.NavigateToImportantDocuments
            )
        }
    }

    private fun processResponse(
        customerDetails: CustomerDetails,
        pages: List<TradingPageContent>?
    ) {
        // True only when userNames is non-null and non-empty.
        model.hasCommSecAccount = customerDetails.userNames.isNullOrEmpty().not()
        // Counts every page and is set before the customer-details page is looked up, so it is
        // updated even on the error path.
        model.totalSteps = pages?.size ?: 0

        val content = pages?.firstOrNull { it.pageKey == "customer-details" }
        // Content can only be non-null when pages is non-null, but the explicit pages check lets
        // pages smart-cast for indexOf below.
        if (pages == null || content == null) {
            val ex = Exception("Page key customer-details does not exist")
            showGenericError(ex)
            return
        }

        // A null or blank title gives MissingTitleErrorState instead of Success, and the page-view
        // event is not tracked.
        if (customerDetails.title.isNullOrBlank().not()) {
            originationAnalytics.trackPage(
                pageKey = content.pageKey.orEmpty(),
                offeringCode = model.offeringCode,
                productId = model.productId,
                selfServiceType = OriginationAnalytics.SelfServiceType.NONE
            )
            updateViewState {
                // pageNo is 1-based: if the customer-details page sits at index 2 of 5 pages,
                // pageNo is 3 and pageCount is 5.
                CustomerDetailsState.Success(
                    customerDetails = customerDetails,
                    aemContent = content,
                    pageNo = pages.indexOf(content) + 1,
                    pageCount = model.totalSteps,
                    showRefreshTile = showRefreshTile
                )
            }
        } else {
            updateViewState {
                CustomerDetailsState.MissingTitleErrorState
            }
            trackMissingTitlePage()
        }
    }

    private fun showGenericError(throwable: Throwable) {
        originationAnalytics.trackGenericErrorPage(
            offeringCode = model.offeringCode,
            productId = model.productId
        )
        // Fires ShowGenericError, unlike the coroutine handler, which fires ShowRecoverableError.
        fireEvent(CustomerDetailsEvent.ShowGenericError)
        Timber.w(throwable)
    }

    /**
     * Uses the same "call-us" page key as the two missing-title click handlers.
     */
    private fun trackMissingTitlePage() {
        originationAnalytics.trackErrorEligibilityPage(
            pageKey = "call-us",
            offeringCode = model.offeringCode
        )
    }
}
