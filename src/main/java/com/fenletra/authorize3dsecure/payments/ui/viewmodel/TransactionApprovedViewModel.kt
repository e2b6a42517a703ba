/*
 * Backs the transaction approved screen: on creation it records a page-load event, then fetches
 * approved-transaction content for details parsed from the saved uriString argument. It maps that
 * content with transform into screen state. State moves from Loading to
 * TransactionApprovedScreenState, or to AEMFailureState when loading fails.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.authorize3dsecure.payments.business.Authorize3DSecurePaymentsModel
import com.fenletra.authorize3dsecure.payments.ui.analytics.Authorize3DSecurePaymentsAnalytics
import com.fenletra.authorize3dsecure.payments.ui.helper.stringToTransactionDetails
import com.fenletra.authorize3dsecure.payments.ui.helper.transform
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionApprovedContract.TransactionApprovedUiEvent
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionApprovedContract.TransactionApprovedViewState
import com.fenletra.core.viewmodel.BaseStateViewModel

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class TransactionApprovedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val model: Authorize3DSecurePaymentsModel,
    analytics: Authorize3DSecurePaymentsAnalytics
) : BaseStateViewModel<TransactionApprovedViewState, TransactionApprovedUiEvent>(
    initialState = TransactionApprovedViewState.Loading
) {

    companion object {
        private val TAG = TransactionApprovedViewModel::class.java.simpleName
    }

    /**
     * Parsed at construction from the uriString saved-state entry; declared above init so it is
     * set before the launch reads it.
     */
    private val transactionDetails =
        stringToTransactionDetails(savedStateHandle.get<String>("uriString"))

    /**
     * Receives exceptions other than IllegalArgumentException that escape the coroutine; both
     * failure paths end in AEMFailureState.
     */
    private val genericExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(TAG).w("TransactionApprovedViewModel Got CoroutineException: $exception")
            updateViewState { TransactionApprovedViewState.AEMFailureState }
        }

    init {
        analytics.trackPageLoadTransactionApprovedIntent()
        viewModelScope.launch(genericExceptionHandler) {
            try {
                val transactionApprovedContent =
                    model.getTransactionApprovedContent(transactionDetails)
                updateViewState {
                    TransactionApprovedViewState.TransactionApprovedScreenState(
                        transactionApprovedContent.transform()
                    )
                }
                // The log is written only after the state update succeeds.
                Timber.i("TransactionApprovedViewModel result::$transactionApprovedContent")
            } catch (e: IllegalArgumentException) {
                Timber.tag(TAG).w("TransactionApprovedViewModel Got Exception: ${e.message}")
                updateViewState { TransactionApprovedViewState.AEMFailureState }
            }
        }
    }

    // This screen handles no UI events.
    override fun onUiEvent(uiEvent: TransactionApprovedUiEvent) {
    }
}
