/*
 * Builds the view state for one page of an everyday-investing origination flow and submits the
 * application from the last page. The page content is loaded once and turned into a list of items.
 * That list is combined with a submission-result stream and a busy stream into one state, which is
 * pushed through updateViewState. UI events write to a conflated channel: a listed product id
 * creates a consent and submits, while the clear flag sets the submitted state back to false. The
 * accounts-list cache is cleared once, on the first submitted state, and any failure in the
 * pipeline yields a generic-error state.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.investmenttradingorigination.di.OriginationPageNumber
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.contract.OriginationEverydayInvestingContract.OriginationEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.contract.OriginationEverydayInvestingContract.OriginationEvent.ClearSubmitted
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.contract.OriginationEverydayInvestingContract.OriginationEvent.SubmitApplication
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.contract.OriginationEverydayInvestingContract.OriginationEvent.TrackPageAction
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.contract.OriginationEverydayInvestingContract.OriginationViewState
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.model.OriginationKeyTypeItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import timber.log.Timber

class OriginationEverydayInvestingViewModel @Inject constructor(
    @OriginationPageNumber pageNumber: Int?,
    private val model: InvestmentTradingOriginationModel,
    private val originationAnalytics: OriginationAnalytics
) : BaseStateViewModel<OriginationViewState, OriginationEvent>(DEFAULT_VIEW_STATE) {

    /**
     * Holds the product ids to submit, or CLEAR_FLAG. Because the channel is conflated, a value
     * sent before the previous one is received replaces it.
     */
    private val submitApplicationChannel = Channel<String>(Channel.CONFLATED)

    /**
     * Conflated, so a collector only sees the newest pending busy flag.
     */
    private val isBusyChannel = Channel<Boolean>(Channel.CONFLATED)

    init {

        // The later onStart emits false, so combine has an isSubmitted value before any submission
        // happens.
        val submitApplicationFlow =
            submitApplicationChannel
                .receiveAsFlow()
                .onEach {
                    isBusyChannel.send(true)
                }
                .mapLatest {
                    // mapLatest cancels a submission still in progress when a newer value arrives,
                    // and the cancelled run never sends its busy false.
                    submitApplication(productID = it)
                }
                .onEach {
                    // If submitApplication throws, this step is skipped and the error goes to the
                    // catch in the combined pipeline.
                    isBusyChannel.send(false)
                }
                .onStart { emit(false) }

        // Starting with false lets combine emit before anything is sent, and distinctUntilChanged
        // drops repeated flags.
        val isBusyFlow =
            isBusyChannel
                .receiveAsFlow()
                .onStart { emit(false) }
                .distinctUntilChanged()

        val pageItems = pageItemFlow(pageNumber)

        // combine emits only after all three flows have emitted. Until the page content loads,
        // DEFAULT_VIEW_STATE stays visible with isBusy true.
        combine(pageItems, submitApplicationFlow, isBusyFlow) { items, isSubmitted, isBusy ->
            OriginationViewState(
                items = items,
                isBusy = isBusy,
                isSubmitted = isSubmitted
            )
        }
            .onEach { state -> updateViewState { state } }
            .scan(true) { shouldReset: Boolean, state: OriginationViewState ->
                when { // Clear the accounts cache once, on the first submitted state
                    // The accumulator starts true and turns false on the first submitted state.
                    // For example, isSubmitted false, true, false, true gives true, false, false,
                    // false, so the cache is cleared exactly once.
                    shouldReset && state.isSubmitted -> {
                        model.clearAccountsListCache()
                        false
                    }
                    shouldReset -> true
                    else -> false
                }
            }
            .catch { error: Throwable ->
                Timber.tag(TAG).e(error)
                // catch ends the pipeline, so after an error no later event produces a new state.
                updateViewState {
                    OriginationViewState(items = emptyList(), isBusy = false, isSubmitted = false, isGenericError = true)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each event is handled in its own coroutine on viewModelScope.
     */
    override fun onUiEvent(uiEvent: OriginationEvent): Job = viewModelScope.launch {
        when (uiEvent) {
            ClearSubmitted -> {
                // CLEAR_FLAG is not in PRODUCT_IDS, so submitApplication returns false and
                // isSubmitted goes back to false.
                submitApplicationChannel.send(CLEAR_FLAG)
            }
            is SubmitApplication -> {
                // offeringCode is sent as the product id, so only values listed in PRODUCT_IDS
                // lead to a submission.
                submitApplicationChannel.send(model.offeringCode)
                originationAnalytics.trackPageButtonOrLinkClickWithAemTag(
                    pageKey = uiEvent.pageKey,
                    offeringCode = model.offeringCode,
                    actionTag = uiEvent.analyticsTag,
                    productId = model.productId
                )
            }
            is TrackPageAction -> {
                originationAnalytics.trackPageButtonOrLinkClickWithAemTag(
                    pageKey = uiEvent.pageKey,
                    offeringCode = model.offeringCode,
                    actionTag = uiEvent.analyticsTag,
                    productId = model.productId
                )
            }
        }
    }

    /**
     * Items are ordered as title, step counter, sub-copy, links, then one action button. Null
     * parts are skipped.
     */
    private fun generateItems(page: TradingPageContent, number: Int): List<OriginationKeyTypeItem> {

        val list = mutableListOf<OriginationKeyTypeItem>()
            .apply {

                page.heading?.also {
                    add(OriginationKeyTypeItem.PageTitle(title = it))
                }

                add(
                    OriginationKeyTypeItem.StepCounter(
                        pageNumber = number,
                        pageCount = model.totalSteps
                    )
                )

                page.subCopy?.also {
                    add(OriginationKeyTypeItem.SubCopy(subCopy = it))
                }

                page.pageLinks?.forEach { link ->

                    val title = link.linkTitle
                    val url = link.url
                    val analytics = link.analyticsTag
                    // A link missing its title, url or analytics tag is dropped.
                    if (title != null && url != null && analytics != null) {
                        val pageKey = page.pageKey.orEmpty()
                        OriginationKeyTypeItem.PageLink(title, url, analytics, pageKey)
                    } else {
                        null
                    }?.also {
                        add(it)
                    }
                }

                page.primaryButton?.also { primaryButton ->
                    primaryButton.buttonText?.run {
                        // number is one-based. With totalSteps 3, pages 1 and 2 get NextPageAction
                        // and page 3 gets SubmitApplicationAction. A null buttonText adds no
                        // button.
                        if (number < model.totalSteps) {
                            add(
                                element = OriginationKeyTypeItem.NextPageAction(
                                    title = this,
                                    pageNumber = number,
                                    pageKey = page.pageKey.orEmpty(),
                                    analyticsTag = primaryButton.analyticsTag
                                )
                            )
                        } else {
                            add(
                                element = OriginationKeyTypeItem.SubmitApplicationAction(
                                    title = this,
                                    pageKey = page.pageKey.orEmpty(),
                                    analyticsTag = primaryButton.analyticsTag
                                )
                            )
                        }
                    }
                }

            }.distinctBy {
                // When items share an itemKey, only the first one is kept.
                it.itemKey
            }

        return list
    }

    private fun pageItemFlow(pageNumber: Int?): Flow<List<OriginationKeyTypeItem>> {

        // pageNumber is a zero-based index into content. A null pageNumber or null content throws
        // IllegalArgumentException, and an index out of range throws an index error; both reach
        // the catch in init.
        val pageFlow = flow { emit(value = model.getOriginationTradingPageContent(model.contentNodePath)) }
            .map { pages ->
                requireNotNull(pages.content)[requireNotNull(pageNumber)]
            }
        val numberFlow = flowOf(pageNumber).map {
            // This turns the index into a one-based step number, so index 0 becomes step 1.
            it!! + 1
        }

        // The page view is tracked each time this combine emits, which happens once here because
        // both inputs emit once.
        return pageFlow.combine(numberFlow) { page: TradingPageContent, number: Int ->
            originationAnalytics.trackPage(
                page.pageKey.orEmpty(),
                offeringCode = model.offeringCode,
                productId = model.productId,
                selfServiceType = OriginationAnalytics.SelfServiceType.NONE
            )
            generateItems(page, number)
        }
    }

    private suspend fun submitApplication(productID: String): Boolean {
        // Ids not in PRODUCT_IDS, CLEAR_FLAG included, return false without calling the model.
        return if (productID in PRODUCT_IDS) {
            // The consent is created first, and its id is passed to the submission.
            val consent = model.createEverydayInvestingConsent()
            val consentId = consent.consentId
            model.submitApplication(consentId)
            true
        } else {
            // No matching product, fail
            false
        }
    }

    companion object {

        private val PRODUCT_IDS = listOf("FMS-B1")

        private const val TAG = "OriginationEverydayInvestingViewModel"
        private const val CLEAR_FLAG = "CLEAR_FLAG"

        /**
         * isBusy starts true so a loading state shows before the content arrives.
         */
        private val DEFAULT_VIEW_STATE = OriginationViewState(
            items = emptyList(),
            isBusy = true
        )
    }
}
