/*
 * Backs the everyday investment flow's receipt screen by reading the order amount and type from
 * saved navigation arguments. It records a receipt page view once on creation, and records a
 * view-transactions interaction when order history is tapped. Both records classify the page
 * through the shared everyday order context as a plain receipt or a full or partial withdrawal
 * receipt. It never sets a success state; only a failure in the init coroutine moves the view to
 * ErrorState.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderReceiptAction
import com.fenletra.netbank.ui.investmenttrading.analytics.OrderSubType
import com.fenletra.netbank.ui.investmenttrading.analytics.Page
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.model.EverydayContext
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderReceiptContract
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class OrderReceiptEverydayViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val contextHolder: SharedHelperHolder,
    val analytics: InvestmentTradingAnalytics,
) : BaseViewModel<OrderReceiptContract.OrderReceiptViewState, OrderReceiptContract.OrderReceiptViewEvent, OrderReceiptContract.OrderReceiptIntention>(
    OrderReceiptContract.OrderReceiptViewState.InitialState
) {
    /**
     * Both arguments must be present, or construction fails with IllegalStateException. Values are
     * URL-decoded once here, so later code sees plain text.
     */
    private val orderAmount: String = checkNotNull(savedStateHandle.get<String>("orderAmount")).decode()
    private val orderType: String = checkNotNull(savedStateHandle.get<String>("orderType")).decode()

    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(ReviewOrderEverydayViewModel.TAG).e(throwable)
        analytics.trackPageError(ProductFlow.EVERYDAY, ErrorPage.EVERYDAY_GENERIC_ERROR)
        updateViewState { OrderReceiptContract.OrderReceiptViewState.ErrorState }
    }

    init {
        viewModelScope.launch(coroutineExceptionHandler) {
            analytics.trackPageOrderReceipt(
                productFlow = ProductFlow.EVERYDAY,
                page = contextHolder.everydayOrderContext.getPage(),
                orderType = OrderType.fromText(orderType),
                orderSubType = OrderSubType.MARKET
            )
        }
    }

    /**
     * OK, close and back do no work here. This call runs outside any coroutine, so a parse failure
     * while building the page is not caught by the handler above.
     */
    override fun onIntention(intention: OrderReceiptContract.OrderReceiptIntention) = when (intention) {
        OrderReceiptContract.OrderReceiptIntention.OnOkClickIntention,
        OrderReceiptContract.OrderReceiptIntention.OnCloseClickIntention,
        OrderReceiptContract.OrderReceiptIntention.OnBackPressedIntention -> Unit

        OrderReceiptContract.OrderReceiptIntention.OnOrderHistoryClickIntention -> {
            analytics.trackInteractionOrderReceipt(
                productFlow = ProductFlow.EVERYDAY,
                page = contextHolder.everydayOrderContext.getPage(),
                orderType = OrderType.fromText(orderType),
                orderSubType = OrderSubType.MARKET,
                action = OrderReceiptAction.VIEW_TRANSACTIONS
            )
        }
    }

    /**
     * Decodes as UTF-8, so "100%2E50" becomes "100.50" and a plus sign becomes a space.
     */
    private fun String.decode(): String = URLDecoder.decode(this, Charsets.UTF_8.name())

    /**
     * Non-withdrawals get RECEIPT. A withdrawal gets RECEIPT_FULL if it empties the balance,
     * otherwise RECEIPT_PARTIAL; a null balance never matches, so it gives RECEIPT_PARTIAL.
     */
    private fun EverydayContext.getPage() = when {
        isWithdrawal() -> if (isFullWithdrawal()) Page.RECEIPT_FULL else Page.RECEIPT_PARTIAL
        else -> Page.RECEIPT
    }

    /**
     * Only SELL orders count as withdrawals.
     */
    private fun EverydayContext.isWithdrawal() = orderType == OrderType.SELL

    // A withdrawal is full when the ordered amount equals the whole account balance
    private fun EverydayContext.isFullWithdrawal() = orderAmount.toDouble() == this.accountBalance?.amount
}
