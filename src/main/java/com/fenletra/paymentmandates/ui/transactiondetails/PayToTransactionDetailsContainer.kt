/*
 * Decides whether the transaction-details screen shows the PayTo tile, and records taps on it.
 * When the deck hands in transaction data, onDataReady sets isPayTo to true only for the MPS_DEBIT
 * subtype with PayTo history enabled. The UI reads uiStateFlow and sends TrackOnClick back through
 * onEvent, which logs analytics. init does nothing, so the state starts with isPayTo false.
 */
package com.fenletra.paymentmandates.ui.transactiondetails

import com.fenletra.deck.DeckContainer
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.transactiondetails.model.PayToTransactionDetailsUiEvent
import com.fenletra.paymentmandates.ui.transactiondetails.model.PayToTransactionDetailsUiState
import com.fenletra.transactions.details.ui.api.model.OpenTransactionDetailsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

private const val MPS_DEBIT = "MPS_DEBIT"

class PayToTransactionDetailsContainer @Inject constructor(
    private val paymentMandatesModel: PaymentMandatesModel,
    private val paymentMandatesAnalytics: PaymentMandatesAnalytics,
) : DeckContainer<OpenTransactionDetailsModel, PayToTransactionDetailsUiState>() {

    private val _uiStateFlow: MutableStateFlow<PayToTransactionDetailsUiState> =
        MutableStateFlow(PayToTransactionDetailsUiState())
    override val uiStateFlow: StateFlow<PayToTransactionDetailsUiState> =
        _uiStateFlow

    override fun onDataReady(scope: CoroutineScope, data: OpenTransactionDetailsModel) {
        // A null subtype skips the check. The state is never reset to false, so once set it stays
        // for the life of this container.
        if (data.transactionSubType?.shouldShowPayTo() == true) {
            _uiStateFlow.update { current -> current.copy(isPayTo = true) }
        }
    }

    /**
     * The match ignores case, so "mps_debit" passes. The feature flag is queried only after the
     * subtype matches, because && short-circuits.
     */
    private fun String.shouldShowPayTo() = equals(
        MPS_DEBIT,
        ignoreCase = true
    ) && paymentMandatesModel.isPayToTransactionHistoryEnabled()

    private fun trackOnClick() {
        paymentMandatesAnalytics.trackMandateDetailsPageFromTransactionHistory(
            transactionReceiptPage = "receipt-pg",
            transactionReceiptSection = "transaction-details"
        )
    }

    /**
     * Any event other than TrackOnClick is ignored.
     */
    override fun <E : Any> onEvent(event: E) {
        if (event == PayToTransactionDetailsUiEvent.TrackOnClick) {
            trackOnClick()
        }
    }

    override fun init(scope: CoroutineScope) = Unit
}
