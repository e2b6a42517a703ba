/*
 * Loads the content for one payment type and publishes it as view state, starting from Loading.
 * The constructor reads the "payment_type" entry from saved state, decodes it and matches it to a
 * PaymentType entry. It then records a page-load event and launches a coroutine that fetches the
 * content and swaps in the screen state. A fetch error changes the state to AEMFailureState,
 * whether it is caught as an IOException or reaches the exception handler. Click events only
 * record analytics with the stored type.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.intelligentfrictionpayments.business.IntelligentFrictionPaymentsModel
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentType
import com.fenletra.netbank.intelligentfrictionpayments.ui.analytics.IntelligentFrictionPaymentsAnalytics
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentIntentContract.PaymentIntentUiEvent
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentIntentContract.PaymentIntentUiEvent.OnPaymentIntentClicked
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentIntentContract.PaymentIntentViewState
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.util.toPaymentIntentScreenState
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.util.utf8Decode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

internal class PaymentIntentViewModel @Inject constructor(
    private val intelligentFrictionPaymentsModel: IntelligentFrictionPaymentsModel,
    savedStateHandle: SavedStateHandle,
    private val analytics: IntelligentFrictionPaymentsAnalytics
) : BaseStateViewModel<PaymentIntentViewState, PaymentIntentUiEvent>(
    PaymentIntentViewState.Loading
) {
    /**
     * Set once in init before any other use, and both analytics calls read it.
     */
    private val paymentType: PaymentType

    /**
     * Catches exceptions other than IOException that escape the load coroutine, logs them and
     * shows the failure state instead of leaving the screen in Loading.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).w("PaymentIntentViewModel Got CoroutineException: $throwable")
        updateViewState { _ ->
            PaymentIntentViewState.AEMFailureState
        }
    }

    init {
        // A missing entry makes get return null, so the elvis throws IllegalArgumentException. A
        // decoded string that matches no entry's type makes first throw NoSuchElementException.
        // Either way the view model cannot be built.
        paymentType = savedStateHandle.get<String>("payment_type")?.utf8Decode()?.let { decodedPaymentTypeStr ->
            PaymentType.entries.first { it.type == decodedPaymentTypeStr }
        } ?: throw IllegalArgumentException("Required value was null.")

        analytics.trackPageLoadPaymentIntent(paymentType)

        viewModelScope.launch(genericExceptionHandler) {
            try {
                val paymentIntentContent = intelligentFrictionPaymentsModel.getPaymentIntentContent(paymentType)
                updateViewState { _ ->
                    PaymentIntentViewState.PaymentIntentScreenState(
                        data = paymentIntentContent.toPaymentIntentScreenState(isLoading = false)
                    )
                }
            } catch (e: IOException) {
                // Handled here, so the exception handler is not reached, but the visible result is
                // the same.
                Timber.tag(TAG).w("PaymentIntentViewModel Got Exception: ${e.message}")
                updateViewState { _ ->
                    PaymentIntentViewState.AEMFailureState
                }
            }
        }
    }

    override fun onUiEvent(uiEvent: PaymentIntentUiEvent) {
        when (uiEvent) {
            is OnPaymentIntentClicked -> onPaymentIntentClicked(
                paymentIntentText = uiEvent.paymentIntentText
            )
        }
    }

    /**
     * Only records analytics and leaves the view state unchanged.
     */
    private fun onPaymentIntentClicked(paymentIntentText: String) {
        analytics.trackInteractionPaymentIntent(paymentIntentText, paymentType)
    }

    companion object {
        private val TAG = PaymentIntentViewModel::class.java.simpleName
    }
}
