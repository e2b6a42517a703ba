/*
 * Loads an investment account's trade history, maps it into display items and publishes a Failed,
 * Empty or Success state, starting from Loading. The account comes from the navigation arguments.
 * A load runs once when the invalidation flow is first collected, then again for each event that
 * flow emits. Each outcome is reported to analytics. A click intent becomes an analytics call plus
 * a one-off navigation event that carries the same account.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.TransactionId
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.ui.commsec.analytics.CommSecOrderManagementAnalytics
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryCacheLifetime
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionHistory
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionHistory.TransactionHistoryEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionHistory.TransactionHistoryIntent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionHistory.TransactionHistoryViewState.Empty
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionHistory.TransactionHistoryViewState.Failed
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionHistory.TransactionHistoryViewState.Success
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecTransactionHistoryFragmentArgs
import com.fenletra.netbank.ui.commsec.viewmodel.transactionhistory.TransactionHistoryMapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * ViewModel for transaction history fragment.
 */
class CommSecTransactionHistoryViewModel @Inject constructor(
    args: CommSecTransactionHistoryFragmentArgs,
    private val model: CommSecModel,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val cacheLifetime: TransactionHistoryCacheLifetime,
    private val mapper: TransactionHistoryMapper,
    private val analytics: CommSecOrderManagementAnalytics
) :
    BaseViewModel<
        CommSecTransactionHistory.TransactionHistoryViewState,
        CommSecTransactionHistory.TransactionHistoryEvent,
        CommSecTransactionHistory.TransactionHistoryIntent
        >(CommSecTransactionHistory.TransactionHistoryViewState.Loading) {

    // Read once at construction, so every load and navigation event in this instance uses the same
    // account.
    private val investmentAccount = args.investmentAccount

    private val productType: InvestmentProductType = investmentAccount.productType

    init {
        viewModelScope.launch {
            // Flow collection is sequential, so an event that arrives mid-load waits for the
            // running refresh to finish; the collector lives until viewModelScope is cancelled.
            cacheLifetime.invalidationEvents
                .onStart { refresh() }
                .onEach { refresh() }
                .collect()
        }
    }

    // Click intents are the only kind handled here; each one goes to onTransactionClicked.
    override fun onIntention(intention: CommSecTransactionHistory.TransactionHistoryIntent) {
        when (intention) {
            is TransactionHistoryIntent.TransactionClicked -> {
                onTransactionClicked(intention.transactionId, intention.stockCode)
            }
        }
    }

    // The click is tracked with the stock code before the navigation event fires, and the event
    // carries only the account and the transaction id.
    private fun onTransactionClicked(transactionId: TransactionId, stockCode: String) {
        analytics.trackCommSecTransactionClick(productType, stockCode)
        fireEvent(TransactionHistoryEvent.NavigateToTransactionDetail(investmentAccount, transactionId))
    }

    // Fetches on the collecting coroutine's dispatcher, then maps on the default dispatcher; only
    // exceptions thrown while mapping are turned into the Failed state. The state is not reset to
    // Loading before a reload, so the previous result stays visible until the new one is set.
    private suspend fun refresh() {
        val transactions = model.getCommSecInvestmentHistory(investmentAccount.accountNumber)
        // A null result marks a mapping failure, and the when block below checks it first.
        val items = withContext(dispatcherProvider.default) {
            try {
                mapper.mapTransactions(productType, transactions)
            } catch (ex: Exception) {
                // Treat as failed if an exception occurs in the mapping
                Timber.tag(TAG).w(ex, "Failed to map transaction history list")
                null
            }
        }

        updateViewState {
            when {
                items == null -> {
                    analytics.trackCommSecTransactionHistoryError(productType)
                    Failed
                }
                // Empty and non-empty lists both log a page view; only a mapping failure logs an
                // error instead.
                items.isEmpty() -> {
                    analytics.trackCommSecTransactionHistoryPageView(productType)
                    Empty
                }
                else -> {
                    analytics.trackCommSecTransactionHistoryPageView(productType)
                    Success(items)
                }
            }
        }
    }

    companion object {
        /**
         * Used as the Timber tag for the mapping warning.
         */
        private val TAG = CommSecTransactionHistoryViewModel::class.java.simpleName
    }
}
