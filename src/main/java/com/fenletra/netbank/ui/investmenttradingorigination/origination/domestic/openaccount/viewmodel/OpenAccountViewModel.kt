/*
 * Drives the open-accounts step of an investment origination flow, starting in the Loading state.
 * On creation it reads a content node path and an offering code from saved state, writes them into
 * the shared origination model and fetches page content and customer details concurrently, ending
 * in Loaded or Error. Each user intention is first reported to analytics, and most then become
 * one-off navigation events. The dividend checkbox only writes its flag into the model. Values
 * this class writes into the model, such as productId and totalSteps, are read again by its later
 * analytics calls.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class OpenAccountViewModel @Inject constructor(
    val investmentTradingOriginationModel: InvestmentTradingOriginationModel,
    private val originationAnalytics: OriginationAnalytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OpenAccountViewState, OpenAccountEvent, Intention>(
    OpenAccountViewState.Loading
) {

    // Declared before init so it is ready when the content load starts
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState { OpenAccountViewState.Error }
        trackGenericError()
        Timber.w(exception)
    }

    init {
        val contentNodePath = savedStateHandle.get<String>("contentnodepath")
        val offeringCode = savedStateHandle.get<String>("offeringcode")

        // A missing or empty argument fails at once, with no network call, and the model keeps its
        // previous values.
        if (contentNodePath.isNullOrEmpty() || offeringCode.isNullOrEmpty()) {
            updateViewState { OpenAccountViewState.Error }
            trackGenericError()
        } else {
            // Both values are stored on the model before loading, because the load reads them back
            // from the model rather than from locals.
            investmentTradingOriginationModel.offeringCode = offeringCode
            investmentTradingOriginationModel.contentNodePath = contentNodePath
            retrievePocketOriginationContent()
        }
    }

    fun onIntention(intention: OpenAccountIntention) {
        // The analytics page name "open-accounts" matches the pageKey that the load searches for.
        when (intention) {
            is OpenAccountIntention.OpenInfoItemIntention -> {
                originationAnalytics.trackPageButtonOrLinkClick(
                    "open-accounts",
                    investmentTradingOriginationModel.offeringCode,
                    intention.linkText,
                    investmentTradingOriginationModel.productId
                )
                fireEvent(OpenAccountEvent.OpenLinkEvent(intention.url))
            }
            is OpenAccountIntention.OpenLinkIntention -> {
                originationAnalytics.trackPageButtonOrLinkClickWithAemTag(
                    "open-accounts",
                    investmentTradingOriginationModel.offeringCode,
                    intention.analyticsTag,
                    investmentTradingOriginationModel.productId
                )
                fireEvent(OpenAccountEvent.OpenLinkEvent(intention.url))
            }
            is OpenAccountIntention.StartAccountCreationIntention -> {
                originationAnalytics.trackPageButtonOrLinkClick(
                    "open-accounts",
                    investmentTradingOriginationModel.offeringCode,
                    intention.buttonText,
                    investmentTradingOriginationModel.productId
                )
                fireEvent(OpenAccountEvent.OpenAccountCreationEvent)
            }
            is OpenAccountIntention.UpdateDividendRedirection -> {
                originationAnalytics.trackPageCheckboxClick(
                    "open-accounts",
                    investmentTradingOriginationModel.offeringCode,
                    investmentTradingOriginationModel.productId
                )
                investmentTradingOriginationModel.dividendRedirection = intention.shouldRedirect
            }
            is OpenAccountIntention.BackIntention -> {
                originationAnalytics.trackPageBackButtonClick(
                    "open-accounts",
                    investmentTradingOriginationModel.offeringCode,
                    investmentTradingOriginationModel.productId,
                    OriginationAnalytics.BackNavigationType.CLOSE
                )
                fireEvent(OpenAccountEvent.OpenAccountBackEvent)
            }
            is OpenAccountIntention.OnErrorActionCloseClick -> {
                originationAnalytics.trackErrorGenericClosePageClick(
                    investmentTradingOriginationModel.offeringCode,
                    investmentTradingOriginationModel.productId
                )
            }
            is OpenAccountIntention.OnErrorActionOkClick -> {
                originationAnalytics.trackErrorGenericOkButtonClick(
                    investmentTradingOriginationModel.offeringCode,
                    investmentTradingOriginationModel.productId
                )
            }
        }
    }

    /**
     * Both requests run in parallel under one launch, so a failure in either async propagates to
     * the parent job and reaches genericExceptionHandler.
     */
    private fun retrievePocketOriginationContent() {
        viewModelScope.launch(genericExceptionHandler) {

            val aemPageContent = async {
                investmentTradingOriginationModel.getOriginationTradingPageContent(
                    investmentTradingOriginationModel.contentNodePath
                )
            }

            val customerDetailsJob = async {
                investmentTradingOriginationModel.getCustomerDetails(
                    investmentTradingOriginationModel.offeringCode,
                    false
                )
            }

            // The awaits only wait for both results; the fetches already run concurrently, so
            // their order does not change the total time.
            val pageContent = aemPageContent.await()

            val customerDetails = customerDetailsJob.await()

            // The flag is true only when at least one user name is returned; null and empty lists
            // both give false.
            investmentTradingOriginationModel.hasCommSecAccount = !customerDetails.userNames.isNullOrEmpty()
            // A null content list gives totalSteps 0 and also skips the block below, so the state
            // stays Loading.
            investmentTradingOriginationModel.totalSteps = pageContent.content?.size ?: 0
            // productId is set before trackPage and Loaded below, because both read it from the
            // model.
            investmentTradingOriginationModel.productId = pageContent.productId
                ?: ""

            pageContent.content?.let {
                // If no entry has pageKey "open-accounts", nothing is tracked and the view stays
                // in Loading.
                it.firstOrNull { content -> content.pageKey == "open-accounts" }
                    ?.let { tradingPageContent ->
                        originationAnalytics.trackPage(
                            tradingPageContent.pageKey ?: "",
                            investmentTradingOriginationModel.offeringCode,
                            investmentTradingOriginationModel.productId,
                            OriginationAnalytics.SelfServiceType.START
                        )

                        // pageNo is 1-based. For example, a four-entry list with the match at
                        // index 1 gives page 2 of 4.
                        updateViewState { _ ->
                            OpenAccountViewState.Loaded(
                                tradingPageContent,
                                it.indexOf(tradingPageContent) + 1,
                                investmentTradingOriginationModel.totalSteps
                            )
                        }
                    }
            }
        }
    }

    /**
     * This override bridges the base class's generic Intention to the typed handler, and any other
     * Intention type fails the cast with a ClassCastException.
     */
    override fun onIntention(intention: Intention) {
        onIntention(intention as OpenAccountIntention)
    }

    /**
     * If called before the load sets productId, this sends whatever value the shared model already
     * holds.
     */
    private fun trackGenericError() {
        originationAnalytics.trackGenericErrorPage(
            investmentTradingOriginationModel.offeringCode,
            investmentTradingOriginationModel.productId
        )
    }
}
