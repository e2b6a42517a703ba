/*
 * Drives the important-documents step of an investment trading application: it loads the page
 * content, shows it with its step position, reports user actions to analytics, and either submits
 * the final application or routes to the password screen when the user agrees. Intents arrive
 * through onIntention, and coroutine work runs in viewModelScope under genericExceptionHandler.
 * Submission results flow through handleSubmitApplicationResult and, when the status asks for it,
 * pollCheckApplication, and they end in a navigation event or the ErrorGeneric state. Offering
 * code, product id, content path, step count and the reference number all live on the shared
 * InvestmentTradingOriginationModel.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.business.investmenttradingorigination.model.SubmitApplicationStatus
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.events.InvestmentOriginationContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InvestTradingOriginationViewModel @Inject constructor(
    private val investmentTradingOriginationModel: InvestmentTradingOriginationModel,
    private val originationAnalytics: OriginationAnalytics,
) : BaseViewModel<InvestmentOriginationContract.OriginationState, InvestmentOriginationContract.OriginationEvent, InvestmentOriginationContract.OriginationIntent>(
    defaultViewState = InvestmentOriginationContract.OriginationState.Loading
) {

    /**
     * Each launch below uses this handler. Any exception thrown while loading or submitting
     * replaces the screen with ErrorGeneric, records the generic error page and logs the throwable
     * under TAG.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        updateViewState { InvestmentOriginationContract.OriginationState.ErrorGeneric }
        trackGenericError()
        Timber.tag(TAG).e(throwable)
    }

    override fun onIntention(intention: InvestmentOriginationContract.OriginationIntent) {
        when (intention) {
            is InvestmentOriginationContract.OriginationIntent.OnTileClick -> {
                // Tiles without an analytics tag are not tracked at all.
                intention.analyticsTag?.let {
                    originationAnalytics.trackPageButtonOrLinkClickWithAemTag(
                        pageKey = "important-documents",
                        offeringCode = investmentTradingOriginationModel.offeringCode,
                        actionTag = it,
                        productId = investmentTradingOriginationModel.productId
                    )
                }
            }

            is InvestmentOriginationContract.OriginationIntent.OnAgreeClicked -> {
                originationAnalytics.trackPageButtonOrLinkClick(
                    pageKey = "important-documents",
                    offeringCode = investmentTradingOriginationModel.offeringCode,
                    buttonOrLinkText = intention.buttonText,
                    productId = investmentTradingOriginationModel.productId
                )
                // When the model's account flag is set, the application is submitted from here.
                // Otherwise this view model only fires the password-screen event and submits
                // nothing.
                if (investmentTradingOriginationModel.hasCommSecAccount) {
                    viewModelScope.launch(genericExceptionHandler) {
                        // Loading covers the suspended submit call. On success the state is left
                        // as Loading while the navigation event fires, because only the error
                        // branch replaces it.
                        updateViewState { InvestmentOriginationContract.OriginationState.Loading }
                        val submitApplicationStatus = investmentTradingOriginationModel.submitFinalApplication()
                        handleSubmitApplicationResult(submitApplicationStatus)
                    }
                } else {
                    fireEvent(InvestmentOriginationContract.OriginationEvent.NavigateToPasswordScreen)
                }
            }

            is InvestmentOriginationContract.OriginationIntent.OnBackClicked -> {
                originationAnalytics.trackPageBackButtonClick(
                    pageKey = "important-documents",
                    offeringCode = investmentTradingOriginationModel.offeringCode,
                    productId = investmentTradingOriginationModel.productId,
                    backType = OriginationAnalytics.BackNavigationType.BACK,
                )
            }

            is InvestmentOriginationContract.OriginationIntent.OnErrorActionCloseClick -> {
                originationAnalytics.trackErrorGenericClosePageClick(
                    offeringCode = investmentTradingOriginationModel.offeringCode,
                    productId = investmentTradingOriginationModel.productId
                )
            }

            is InvestmentOriginationContract.OriginationIntent.OnErrorActionOkClick -> {
                originationAnalytics.trackErrorGenericOkButtonClick(
                    offeringCode = investmentTradingOriginationModel.offeringCode,
                    productId = investmentTradingOriginationModel.productId
                )
            }

            is InvestmentOriginationContract.OriginationIntent.FetchContents -> {
                // Fetches content for every page under the model's content node path; this screen
                // then picks its own page out of that list.
                viewModelScope.launch(genericExceptionHandler) {
                    val originationData = investmentTradingOriginationModel.getOriginationTradingPageContent(
                        investmentTradingOriginationModel.contentNodePath
                    )
                    val contents = originationData.content
                   fetchContents(contents)
                }
            }
        }
    }

    /**
     * A null list, or one with no "important-documents" entry, leaves the view state untouched, so
     * the screen keeps whatever it showed before, initially Loading.
     */
    private fun fetchContents(originationDocContent: List<TradingPageContent>?) {
        originationDocContent?.let {
            val pageData = it.find { contents -> contents.pageKey == "important-documents" }
            pageData?.let {
                // The page-view analytics call is made inside the state-building lambda, just
                // before the new state is returned.
                updateViewState {
                    originationAnalytics.trackPage(
                        pageKey = pageData.pageKey.orEmpty(),
                        offeringCode = investmentTradingOriginationModel.offeringCode,
                        productId = investmentTradingOriginationModel.productId,
                        selfServiceType = OriginationAnalytics.SelfServiceType.NONE
                    )
                    // pageNumber is the one-based position of the matched page in the fetched
                    // list; for example, a match at index 2 gives page 3, shown against the
                    // model's totalSteps.
                    InvestmentOriginationContract.OriginationState.ShowOriginationDocs(
                        originationContent = pageData,
                        pageNumber = originationDocContent.indexOf(pageData) + 1,
                        pageCount = investmentTradingOriginationModel.totalSteps
                    )
                }
            }
        }
    }

    /**
     * Both the success and check-application outcomes store the reference number on the shared
     * model before navigating, so it is kept beyond this view model.
     */
    private suspend fun handleSubmitApplicationResult(status: SubmitApplicationStatus) {
        when (status) {
            is SubmitApplicationStatus.Success -> {
                investmentTradingOriginationModel.checkApplicationReferenceNumber =
                    status.referenceNumber
                fireEvent(InvestmentOriginationContract.OriginationEvent.NavigateToConfirmSuccessScreen)
            }

            is SubmitApplicationStatus.ErrorCheckApplication -> {
                investmentTradingOriginationModel.checkApplicationReferenceNumber =
                    status.referenceNumber
                // When shouldPoll is set, the code waits on a status poll here; when it is not, it
                // goes straight to the processing screen.
                if (status.shouldPoll) {
                    pollCheckApplication(status.referenceNumber)
                } else {
                    fireEvent(InvestmentOriginationContract.OriginationEvent.NavigateToProcessingScreen)
                }
            }

            else -> {
                // Any other status ends in the same error state and analytics event as a thrown
                // exception.
                updateViewState { InvestmentOriginationContract.OriginationState.ErrorGeneric }
                trackGenericError()
            }
        }
    }

    /**
     * A true result from the model's poll goes to the success screen and false goes to processing.
     * An exception thrown while polling reaches genericExceptionHandler, because this runs inside
     * the launched coroutine.
     */
    private suspend fun pollCheckApplication(referenceNumber: Long) {
        if (investmentTradingOriginationModel.pollCheckApplication(referenceNumber)) {
            fireEvent(InvestmentOriginationContract.OriginationEvent.NavigateToConfirmSuccessScreen)
        } else {
            fireEvent(InvestmentOriginationContract.OriginationEvent.NavigateToProcessingScreen)
        }
    }

    /**
     * Shared by the exception handler and the unmatched-status branch, so both report the same
     * error page event.
     */
    private fun trackGenericError() {
        originationAnalytics.trackGenericErrorPage(
            offeringCode = investmentTradingOriginationModel.offeringCode,
            productId = investmentTradingOriginationModel.productId
        )
    }

    companion object {
        /**
         * Logging tag taken from the class's simple name.
         */
        private val TAG: String = InvestTradingOriginationViewModel::class.java.simpleName
    }
}
