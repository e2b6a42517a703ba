/*
 * Backs the payment request timeout screen: on creation it records page-load analytics, then loads
 * timeout content for the transaction details parsed from the saved uriString argument and
 * publishes it as screen state. State starts as Loading and ends as either
 * PaymentRequestTimeoutScreenState or AEMFailureState. UI events only forward click analytics.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.authorize3dsecure.payments.business.Authorize3DSecurePaymentsModel
import com.fenletra.authorize3dsecure.payments.ui.analytics.Authorize3DSecurePaymentsAnalytics
import com.fenletra.authorize3dsecure.payments.ui.helper.stringToTransactionDetails
import com.fenletra.authorize3dsecure.payments.ui.helper.transform
import com.fenletra.authorize3dsecure.payments.ui.model.PaymentRequestTimeoutContract.PaymentRequestTimeoutUiEvent
import com.fenletra.authorize3dsecure.payments.ui.model.PaymentRequestTimeoutContract.PaymentRequestTimeoutViewState
import com.fenletra.core.viewmodel.BaseStateViewModel

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

internal class PaymentRequestTimeoutViewModel @Inject constructor(
    private val model: Authorize3DSecurePaymentsModel,
    private val analytics: Authorize3DSecurePaymentsAnalytics,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<PaymentRequestTimeoutViewState, PaymentRequestTimeoutUiEvent>(
    initialState = PaymentRequestTimeoutViewState.Loading
) {

    companion object {
        private val TAG = PaymentRequestTimeoutViewModel::class.java.simpleName
    }

    /**
     * Parsed once at construction from the uriString saved-state entry; the content load below
     * reads it, so it must stay above that init block.
     */
    private val transactionDetails =
        stringToTransactionDetails(savedStateHandle.get<String>("uriString"))

    init {
        analytics.trackPageLoadPaymentRequestTimeoutIntent()
    }

    /**
     * Catches failures other than IllegalArgumentException that escape the launched coroutine,
     * logs them and shows the same AEMFailureState; cancellation is not routed here.
     */
    private val genericExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(TAG)
                .w("PaymentRequestTimeoutViewModel Got CoroutineException: $exception")
            updateViewState { PaymentRequestTimeoutViewState.AEMFailureState }
        }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below genericExceptionHandler and transactionDetails, which it reads.
     */
    init {
        analytics.trackPageLoadTransactionDetailsIntent()
        viewModelScope.launch(genericExceptionHandler) {
            try {
                val paymentRequestTimeoutContent =
                    model.getPaymentRequestTimeoutContent(transactionDetails)
                updateViewState {
                    PaymentRequestTimeoutViewState.PaymentRequestTimeoutScreenState(
                        paymentRequestTimeoutContent.transform()
                    )
                }
                Timber.i("PaymentRequestTimeoutViewModel result::$paymentRequestTimeoutContent")
            } catch (e: IllegalArgumentException) {
                Timber.tag(TAG)
                    .w("PaymentRequestTimeoutViewModel Got Exception: ${e.message}")
                updateViewState { PaymentRequestTimeoutViewState.AEMFailureState }
            }
        }
    }

    override fun onUiEvent(uiEvent: PaymentRequestTimeoutUiEvent) {
        when (uiEvent) {
            is PaymentRequestTimeoutUiEvent.OnIntentClicked -> {
                onIntentClicked(uiEvent.analyticsTag, uiEvent.pageName)
            }
        }
    }

    /**
     * Only reports the click with its tag and page name; the view state does not change.
     */
    private fun onIntentClicked(analyticsTag: String, pageName: String) {
        analytics.trackInteractionOnItemClicked(analyticsTag, pageName)
    }
}
