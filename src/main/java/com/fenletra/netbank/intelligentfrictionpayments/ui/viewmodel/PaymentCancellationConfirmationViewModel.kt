/*
 * Loads the payment-cancelled screen content for one payment type, turns it into a view state and
 * records analytics for page loads and button taps. The payment intent and payment type are read
 * from saved state when the view model is built. `init` then logs the page load and starts a
 * single content fetch, which ends in either a screen state or `AEMFailureState`. User events come
 * in through `onUiEvent`: OK is only tracked, while report-a-scam is tracked and then posts the
 * payment intent in a coroutine whose failures are logged and never change the view state.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.intelligentfrictionpayments.business.IntelligentFrictionPaymentsModel
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentType
import com.fenletra.netbank.intelligentfrictionpayments.ui.analytics.IntelligentFrictionPaymentsAnalytics
import com.fenletra.netbank.intelligentfrictionpayments.ui.helper.IntelligentFrictionFeedbackConfig
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentCancellationConfirmationContract.PaymentCancellationConfirmationUiEvent
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentCancellationConfirmationContract.PaymentCancellationConfirmationViewState
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.util.toPaymentCancellationConfirmationScreenState
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.util.utf8Decode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

/**
 * The PaymentCancellationConfirmationViewModel.
 * Get AEM content and constructs it to be presented in the UI.
 * A single data call to fetch the "PaymentCancellationConfirmation" screen content and provide it to the UI as a screen state.
 * Also handle the Click events on the Report A Scam and OK button
 */
internal class PaymentCancellationConfirmationViewModel @Inject constructor(
    private val intelligentFrictionPaymentsModel: IntelligentFrictionPaymentsModel,
    savedStateHandle: SavedStateHandle,
    private val analytics: IntelligentFrictionPaymentsAnalytics,
    private val feedbackConfig: IntelligentFrictionFeedbackConfig,
) :
    BaseStateViewModel<PaymentCancellationConfirmationViewState, PaymentCancellationConfirmationUiEvent>(PaymentCancellationConfirmationViewState.Loading) {

    /**
     * Construction throws IllegalArgumentException when "payment_intent" is missing; the decoded
     * value is what gets posted when a scam is reported.
     */
    private val paymentIntent = requireNotNull(savedStateHandle.get<String>("payment_intent")?.utf8Decode())
    /**
     * `first` throws NoSuchElementException when no PaymentType has a matching `type`, so an
     * unknown value fails construction instead of yielding null; a missing key fails
     * `requireNotNull`.
     */
    private val paymentType = requireNotNull(
        savedStateHandle.get<String>("payment_type")?.utf8Decode()
            ?.run { PaymentType.entries.first { it.type == this } }
    )

    // exception handlers
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).w("PaymentCancellationConfirmationViewModel Got CoroutineException: $exception")

        // Reached for exceptions other than IOException that escape the fetch coroutine, so the
        // screen still leaves Loading.
        updateViewState {
            PaymentCancellationConfirmationViewState.AEMFailureState
        }
    }

    /**
     * Installed only on the report-a-scam coroutine, so a failed report is logged and leaves the
     * screen unchanged.
     */
    private val genericFireAndForgetExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).w("PaymentCancellationConfirmationViewModel Got CoroutineException: $exception")

        // Swallow fire-and-forget coroutine exception & avoid propagating any UI impacts from this
    }

    init {
        // Tracked before the fetch starts, so it fires once per view model even if loading later
        // fails.
        analytics.trackPageLoadPaymentCancelled(paymentType)

        viewModelScope.launch(genericExceptionHandler) {
            //explicitly handle IO exceptions thrown while fetching the content
            try {
                // IOException from this call is caught below, and any other exception goes to
                // `genericExceptionHandler`; both paths end in `AEMFailureState`.
                val aemContent = intelligentFrictionPaymentsModel.getPaymentCancelledContent(paymentType)

                updateViewState {
                    // The product id derived from the payment type selects the feedback bar config
                    // that is bundled into the screen state.
                    val productId = analytics.getProductId(paymentType)
                    val feedbackBarConfig = feedbackConfig.getFeedbackBarConfig(productId)
                    PaymentCancellationConfirmationViewState.PaymentCancellationConfirmationScreenState(
                        aemContent.toPaymentCancellationConfirmationScreenState(feedbackBarConfig)
                    )
                }
            } catch (exception: IOException) {
                // Only the message is logged here, whereas the handler path logs the whole
                // exception.
                Timber.tag(TAG).w("PaymentCancellationConfirmationViewModel Got Exception: ${exception.message}")
                updateViewState {
                    PaymentCancellationConfirmationViewState.AEMFailureState
                }
            }
        }
    }

    /**
     * handle UI's user events
     */
    public override fun onUiEvent(uiEvent: PaymentCancellationConfirmationUiEvent) {
        // Each branch runs synchronously on the caller's thread; only report-a-scam starts a
        // coroutine.
        when (uiEvent) {
            is PaymentCancellationConfirmationUiEvent.OnOKClicked -> onOkClicked()
            is PaymentCancellationConfirmationUiEvent.OnReportAScamClicked -> onReportAScamClicked(paymentIntent)
            is PaymentCancellationConfirmationUiEvent.OnFeedbackToastInteracted -> feedbackConfig.onFeedbackToastInteracted()
        }
    }

    private fun onOkClicked() {
        analytics.trackInteractionPaymentCancelledOk(paymentType)
    }

    private fun onReportAScamClicked(paymentIntent: String) {
        analytics.trackInteractionPaymentCancelledReportScam(paymentType)
        // The outer coroutine carries the handler because an exception in the child launch
        // propagates up to this root coroutine and is handled there.
        viewModelScope.launch(genericFireAndForgetExceptionHandler) {
            launch {
                // The `paymentIntent` parameter is the value decoded from saved state at
                // construction.
                intelligentFrictionPaymentsModel.postIntentAndReportAScam(paymentIntent)
            }

            // Reporting the scam has no bearing on what state the UI should show.
        }
    }

    companion object {
        /**
         * The class's simple name, used as the Timber tag for every log line here.
         */
        val TAG: String = PaymentCancellationConfirmationViewModel::class.java.simpleName
    }
}
