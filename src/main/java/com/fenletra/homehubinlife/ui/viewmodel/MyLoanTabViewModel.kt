/*
 * Drives the My Loan tab's screen state from content passed through the saved state handle. It
 * loads loan details once at construction and reports page-load and interaction analytics. The
 * init block needs the aggregate, loan-details and product-code content; if any is missing, it
 * goes straight to the error state. Otherwise a one-shot flow fetches details for the passed
 * account numbers, or yields null when there are none. It wraps the result with the passed content
 * in a Success state, publishes it and logs the page load, and any exception in that chain
 * switches to the Error state. Tooltip intents log an interaction and fire a one-off event to the
 * view.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel
import com.fenletra.homehubinlife.business.model.LoanAggregateContent
import com.fenletra.homehubinlife.business.model.LoanDetails
import com.fenletra.homehubinlife.business.model.LoanDetailsContent
import com.fenletra.homehubinlife.business.model.ProductCodeContent
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_PROPERTY_TYPE
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_TILE_STATUS_LOAD
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_TOTAL_ITEMS
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics
import com.fenletra.homehubinlife.ui.view.contract.MyLoanTabView
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class MyLoanTabViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: HomeHubInLifeAnalytics,
    private val homeHubInLifeModel: HomeHubInLifeModel
) : BaseViewModel<MyLoanTabView.UiState, MyLoanTabView.ViewModelEvent, MyLoanTabView.UserIntention>(
    defaultViewState = MyLoanTabView.UiState.Loading
) {

    /**
     * These are read once at construction: the aggregate, loan-details and product-code entries
     * must all be present for loading to start, while account numbers and the property type are
     * optional.
     */
    private val loanAggregateContent: LoanAggregateContent? = savedStateHandle["aggregatedAccountsContent"]
    private val loanDetailsContent: LoanDetailsContent? = savedStateHandle["mortgageAccountsContent"]
    private val accountNumbers: List<String>? = savedStateHandle["paramAccountNumbers"]
    private val productCodeContent: ProductCodeContent? = savedStateHandle["paramProductCodeNames"]
    private val propertyTypeAnalyticsValue: String? = savedStateHandle["propertyTypeAnalyticsValue"]

    companion object {
        private val TAG = MyLoanTabViewModel::class.java.simpleName
    }

    init {
        when {
            loanAggregateContent != null &&
                loanDetailsContent != null &&
                productCodeContent != null -> flow {
                    // Loan details are only requested when account numbers were passed in
                    emit(
                        if (accountNumbers.isNullOrEmpty()) null
                        else homeHubInLifeModel.getLoanDetails(accountNumbers)
                    )
                }
                .map { loanDetails ->
                    MyLoanTabView.UiState.Success(
                        aggregateContent = loanAggregateContent,
                        loanDetailsContent = loanDetailsContent,
                        productCodeContent = productCodeContent,
                        loanDetails = loanDetails
                    )
                }
                .onEach { uiState ->
                    updateViewState { uiState }

                    // Runs after the state update, so analytics reports the same loanDetails the
                    // view shows; a null value is logged with both tiles unavailable.
                    logPageLoadAnalytics(uiState.loanDetails)
                }
                .catch { t ->
                    Timber.tag(TAG).e(t)
                    // catch handles exceptions from everything upstream of it, so a failure in
                    // getLoanDetails, the state mapping or the analytics call all end in the Error
                    // state.
                    showErrorScreen()
                }
                .launchIn(viewModelScope)

            else -> showErrorScreen()
        }
    }

    override fun onIntention(intention: MyLoanTabView.UserIntention) {
        when (intention) {
            is MyLoanTabView.UserIntention.AmountChangesToolTipClicked ->
                onAmountChangesToolTipClick(
                    toolTipTitle = intention.title,
                    toolTipDescription = intention.description,
                    interactionKey = intention.interactionKey
                )
        }
    }

    /**
     * The error description comes from the loan details content, so it is null whenever that
     * content was absent from the saved state.
     */
    private fun showErrorScreen() {
        updateViewState {
            MyLoanTabView.UiState.Error(
                errorDescription = loanDetailsContent?.errorDescription
            )
        }

        logErrorLoadAnalytics()
    }

    /**
     * Pluralises the count, so 1 gives "1-loan-account" while 0 or 3 give "0-loan-accounts" or
     * "3-loan-accounts". The map is mutable so the caller can add further keys.
     */
    private fun getTotalItemsContextData(totalItems: Int): MutableMap<ContextDataKey, String> =
        mutableMapOf<ContextDataKey, String>().apply {
            put(
                CONTEXT_DATA_TOTAL_ITEMS,
                when (totalItems) {
                    1 -> "$totalItems-loan-account"
                    else -> "$totalItems-loan-accounts"
                }
            )
        }

    private fun logErrorLoadAnalytics() = analytics.trackHomeBuyingPage(
        section = "home-buying-hub",
        page = "my-loan-error"
    )

    /**
     * A null loanDetails or a null loans list both count as 0 items.
     */
    private fun logPageLoadAnalytics(loanDetails: LoanDetails?) {
        val totalItems = loanDetails?.loans?.size ?: 0
        val totalItemsContextData = getTotalItemsContextData(totalItems)

        if (propertyTypeAnalyticsValue != null) {
            totalItemsContextData.put(CONTEXT_DATA_PROPERTY_TYPE, propertyTypeAnalyticsValue)
        }

        when {
            // Branch order matters: this null check lets the later branches read loanDetails
            // directly. Any count under two then reports both totals unavailable, even when a
            // minimum repayment is present.
            loanDetails == null -> {
                totalItemsContextData.put(
                    key = CONTEXT_DATA_TILE_STATUS_LOAD,
                    value = "total-loan-balance:unavailable,total-minimum-repayment:unavailable"
                )
            }
            totalItems < 2 -> {
                totalItemsContextData.put(
                    key = CONTEXT_DATA_TILE_STATUS_LOAD,
                    value = "total-loan-balance:unavailable,total-minimum-repayment:unavailable"
                )
            }
            // With two or more loans the balance total is reported available, and the repayment
            // total depends only on whether totalMinimumRepayment is set.
            loanDetails.totalMinimumRepayment != null -> {
                totalItemsContextData.put(
                    key = CONTEXT_DATA_TILE_STATUS_LOAD,
                    value = "total-loan-balance:available,total-minimum-repayment:available"
                )
            }
            else -> {
                totalItemsContextData.put(
                    key = CONTEXT_DATA_TILE_STATUS_LOAD,
                    value = "total-loan-balance:available,total-minimum-repayment:unavailable"
                )
            }
        }
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "my-loan",
            contextData = totalItemsContextData
        )
    }

    /**
     * The interaction is tracked before the event fires, and title and description pass unchanged
     * to the view for display.
     */
    private fun onAmountChangesToolTipClick(
        toolTipTitle: String,
        toolTipDescription: String,
        interactionKey: String
    ) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-loan",
            interaction = interactionKey
        )

        fireEvent(MyLoanTabView.ViewModelEvent.AmountChangesToolTipClicked(toolTipTitle, toolTipDescription))
    }
}
