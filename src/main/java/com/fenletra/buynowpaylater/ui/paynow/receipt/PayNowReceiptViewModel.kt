/*
 * Drives the pay-now receipt screen. On creation it subscribes to the repayment flow for the
 * account in the navigation result, refreshing repayments first if needed, and turns each result
 * into a Success or Failure view state. A success also clears the pay-now cache for that account
 * and tracks a page by the overall payment status. Tapping done reloads accounts with progress
 * shown, then closes the page whether or not the reload worked.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt

import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel
import com.fenletra.buynowpaylater.business.paynow.receipt.PayNowReceiptModel
import com.fenletra.buynowpaylater.business.paynow.receipt.model.RepaymentReceiptDomainResult
import com.fenletra.buynowpaylater.ui.analytics.PaymentReceiptAnalytics
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import com.fenletra.buynowpaylater.ui.paynow.receipt.event.ReceiptEvent
import com.fenletra.buynowpaylater.ui.paynow.receipt.event.ReceiptIntention
import com.fenletra.buynowpaylater.ui.paynow.receipt.event.ReceiptState
import com.fenletra.buynowpaylater.ui.paynow.receipt.model.PaymentOverallStatus
import com.fenletra.buynowpaylater.ui.paynow.receipt.util.PayNowReceiptMapper
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class PayNowReceiptViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val arguments: PayNowReceiptFragmentArgs,
    private val receiptModel: PayNowReceiptModel,
    private val mapper: PayNowReceiptMapper,
    private val analytics: PaymentReceiptAnalytics,
    private val accountsModel: AccountsModel,
    private val payNowModel: PayNowModel
) : BaseViewModel<ReceiptState, ReceiptEvent, ReceiptIntention>(defaultViewState = ReceiptState.Loading) {

    /**
     * Reads arguments.result on every access, so initialize copies it once into a local.
     */
    private val resultArgs get() = arguments.result

    /**
     * Runs at construction, so loading starts before any UI observes, and the Loading default
     * state covers the wait.
     */
    init {
        initialize()
    }

    override fun onIntention(intention: ReceiptIntention) = when (intention) {
        is ReceiptIntention.DoneClicked -> onFinished()
    }

    /**
     * Runs without waiting, so the Success state can be published before the cache is cleared.
     */
    private fun clearCache(accountNumber: String) {
        viewModelScope.launch {
            payNowModel.clearCache(accountNumber)
        }
    }

    private fun handleFailure(
        result: RepaymentReceiptDomainResult.Failure,
        accountNumber: String? = null
    ) {
        fireEvent(ReceiptEvent.HideProgress)

        // The failure subtype's simple class name serves as the logged event name, for example
        // "NullArgument".
        val eventName = result.javaClass.simpleName

        // Only the Exception case carries a message; the other failures log a null message.
        when (result) {
            is RepaymentReceiptDomainResult.NoCachedRepaymentFailure,
            is RepaymentReceiptDomainResult.ErrorResponseFailure,
            is RepaymentReceiptDomainResult.NullArgument -> logError(eventName)

            is RepaymentReceiptDomainResult.Exception -> logError(eventName, result.message)
        }

        // The account number is kept in the Failure state, so the screen can refer to the account
        // after an error.
        updateViewState {
            ReceiptState.Failure(accountNumber = accountNumber)
        }
    }

    private fun handlePaymentReceiptAnalytics(results: PayNowResultArgs) {
        // Only the three listed statuses track a page; any other result of the lookup tracks
        // nothing.
        val overallStatus = PaymentOverallStatus.getOverallStatusByName(results.overallStatus)
        val productCode = results.salesProductCode
        when (overallStatus) {
            PaymentOverallStatus.SUCCESS -> {
                analytics.trackPage(
                    "payment-success",
                    productCode
                )
            }
            PaymentOverallStatus.PARTIAL -> {
                analytics.trackPage(
                    "payment-partial",
                    productCode
                )
            }
            PaymentOverallStatus.FAILED -> {
                analytics.trackPage(
                    "payment-failure",
                    productCode
                )
            }
            else -> Unit
        }
    }

    private fun handleSuccess(
        result: RepaymentReceiptDomainResult.Success,
        arguments: PayNowResultArgs
    ) {
        fireEvent(ReceiptEvent.HideProgress)
        clearCache(arguments.accountNumber)

        // The view items are built from both the repayments and the navigation arguments.
        val repayments = mapper.mapToViewItem(result.repayments, arguments)
        handlePaymentReceiptAnalytics(arguments)
        updateViewState { ReceiptState.Success(repayments) }
    }

    private fun initialize() {
        val args = resultArgs

        // flowOn moves the refresh in onStart and the source flow onto the IO dispatcher, while
        // onEach and catch stay in viewModelScope, where the state updates happen. catch also
        // traps exceptions thrown by the onEach handlers, and it ends the flow, so nothing more is
        // received after an error.
        receiptModel.getRepaymentFlow(args.accountNumber)
            .onStart {
                receiptModel.refreshRepaymentsIfNeeded(args.accountNumber)
            }
            .flowOn(dispatcherProvider.io)
            .onEach { result ->
                when (result) {
                    is RepaymentReceiptDomainResult.Success -> handleSuccess(result, args)
                    is RepaymentReceiptDomainResult.Failure -> handleFailure(
                        result,
                        args.accountNumber
                    )
                }
            }
            .catch { exception ->
                handleFailure(
                    RepaymentReceiptDomainResult.Exception(exception.message),
                    args.accountNumber
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * A missing message is printed as the text "null".
     */
    private fun logError(
        event: String,
        message: String? = null
    ) = Timber.tag(LOG_TAG).w("Event: $event, Message: $message")

    private fun onFinished() {
        viewModelScope.launch {
            reloadAccount()
            fireEvent(ReceiptEvent.ClosePage)
        }
    }

    /**
     * Both a failed result and an exception are only logged, so progress is always hidden and
     * onFinished goes on to close the page.
     */
    private suspend fun reloadAccount() {
        fireEvent(ReceiptEvent.ShowProgress)
        try {
            when (accountsModel.loadAccounts().await()) {
                is AccountsRequestResult.Success -> Unit
                else -> {
                    logError("Load accounts failed;after StepPay payment")
                }
            }
        } catch (e: Exception) {
            logError("Load accounts exception;after StepPay payment", e.message ?: "")
        }
        fireEvent(ReceiptEvent.HideProgress)
    }

    companion object {
        /**
         * canonicalName is null for anonymous or local classes, so a fixed tag is used as the
         * fallback.
         */
        private val LOG_TAG = PayNowReceiptViewModel::class.java.canonicalName
            ?: "PayNowReceiptViewModel"
    }
}
