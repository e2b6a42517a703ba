/*
 * Drives a payment warning screen. On creation it reads the risk level, payment type, payment
 * intent id and first-time flag from saved navigation arguments, records a page-load analytics
 * event, and fetches warning content for the matching business risk. The view state starts as
 * Loading and becomes a screen state built from that content, or AEMFailureState when the fetch
 * fails. Later UI events record analytics and, for continue or cancel, post the payment intent in
 * a coroutine whose outcome is only logged and never shown.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.intelligentfrictionpayments.business.IntelligentFrictionPaymentsModel
import com.fenletra.netbank.intelligentfrictionpayments.business.model.PaymentType
import com.fenletra.netbank.intelligentfrictionpayments.business.model.Risk as BusinessRisk
import com.fenletra.netbank.intelligentfrictionpayments.ui.analytics.IntelligentFrictionPaymentsAnalytics
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningUiEvent
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningUiEvent.OnCancelPaymentConfirmed
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningUiEvent.OnContinuePaymentConfirmed
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningUiEvent.OnContinuePaymentWithoutAttestation
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningViewState
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningViewState.AEMFailureState
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningViewState.PaymentWarningScreenState
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.Risk
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.util.toPaymentWarningScreenState
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.util.utf8Decode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

internal class PaymentWarningViewModel @Inject constructor(
    private val intelligentFrictionPaymentsModel: IntelligentFrictionPaymentsModel,
    savedStateHandle: SavedStateHandle,
    private val analytics: IntelligentFrictionPaymentsAnalytics
) : BaseStateViewModel<PaymentWarningViewState, BaseUiEvent>(PaymentWarningViewState.Loading) {

    /**
     * Construction fails when the argument is missing. The call to first throws
     * NoSuchElementException when no Risk entry's riskLevel equals the decoded text, so an unknown
     * value also stops the ViewModel from being created.
     */
    private val risk =
        savedStateHandle.get<String>("payment_risk_level")?.utf8Decode()?.let { riskLevel ->
            Risk.entries.first { it.riskLevel == riskLevel }
        } ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Same rule as risk: a missing argument or one that matches no PaymentType type fails
     * construction.
     */
    private val paymentType =
        savedStateHandle.get<String>("payment_type")?.utf8Decode()?.let { paymentTypeString ->
            PaymentType.entries.first { it.type == paymentTypeString }
        } ?: throw IllegalArgumentException("Required value was null.")

    private val paymentIntentId =
        savedStateHandle.get<String>("payment_intent_id")?.utf8Decode()
            ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Kept as decoded text and turned into a Boolean only when content arrives, so any value other
     * than "true" (ignoring case) counts as false.
     */
    private val isFirstTimePayment =
        savedStateHandle.get<String>("is_first_time_payment")?.utf8Decode()
            ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Covers the content load. Any failure the try block does not catch, such as the
     * unsupported-risk exception, is logged and replaces the state with AEMFailureState.
     */
    private val genericExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(TAG).w("PaymentWarningViewModel Got CoroutineException: $throwable")
            updateViewState {
                AEMFailureState
            }
        }

    /**
     * Covers the continue and cancel posts. It only logs, so a failed post leaves the view state
     * unchanged.
     */
    private val genericFireAndForgetExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(TAG).w("PaymentWarningViewModel Got CoroutineException: $throwable")
        }

    init {
        // Runs before the load starts, so the page view is tracked even if the content later
        // fails.
        analytics.trackPageLoadPaymentWarning(risk, paymentType)

        viewModelScope.launch(genericExceptionHandler) {
            try {
                // Only "lowRisk" and "highRisk" are mapped. Any other Risk entry throws here,
                // outside the IOException catch, so genericExceptionHandler moves the state to
                // AEMFailureState instead.
                val businessRisk = when (risk.riskLevel) {
                    "lowRisk" -> {
                        BusinessRisk.LOW
                    }

                    "highRisk" -> {
                        BusinessRisk.HIGH
                    }

                    else -> {
                        throw IllegalArgumentException("Risk not supported")
                    }
                }
                val content = intelligentFrictionPaymentsModel.getPaymentWarningContent(
                    businessRisk,
                    paymentIntentId,
                    paymentType
                )
                updateViewState {
                    PaymentWarningScreenState(
                        content.toPaymentWarningScreenState(
                            isLoading = false,
                            risk = businessRisk,
                            isFirstTimePayment = isFirstTimePayment.toBoolean()
                        )
                    )
                }
            } catch (e: IOException) {
                // Only IOException is handled locally. Every other exception reaches
                // genericExceptionHandler, which ends in the same failure state.
                Timber.tag(TAG).w("PaymentWarningViewModel Got Exception: ${e.message}")
                updateViewState {
                    AEMFailureState
                }
            }
        }
    }

    override fun onUiEvent(event: BaseUiEvent) {
        // Unchecked cast: an event that is not a PaymentWarningUiEvent throws ClassCastException.
        onUiEvent(event as PaymentWarningUiEvent)
    }

    fun onUiEvent(uiEvent: PaymentWarningUiEvent) {
        when (uiEvent) {
            is OnContinuePaymentConfirmed -> onContinuePaymentConfirmed(uiEvent.paymentIntent, uiEvent.analyticsTag)
            is OnCancelPaymentConfirmed -> onCancelPaymentConfirmed(uiEvent.paymentIntent, uiEvent.analyticsTag)
            is OnContinuePaymentWithoutAttestation -> onContinuePaymentWithoutAcknowledgement()
        }
    }

    private fun onCancelPaymentConfirmed(paymentIntent: String, analyticsTag: String) {
        analytics.trackInteractionPaymentWarningCancelPayment(risk, analyticsTag, paymentType)
        // The inner launch is a child of this coroutine, so a failure in the post travels up and
        // is logged by the fire-and-forget handler.
        viewModelScope.launch(genericFireAndForgetExceptionHandler) {
            // Fire and forget.
            launch {
                intelligentFrictionPaymentsModel.postIntentAndCancelPayment(paymentIntent)
            }
        }
    }

    private fun onContinuePaymentConfirmed(paymentIntent: String, analyticsTag: String) {
        analytics.trackInteractionPaymentWarningContinuePayment(
            risk,
            analyticsTag,
            paymentType
        )
        // Passing a new Job in the context makes it the parent instead of viewModelScope's job, so
        // clearing the ViewModel does not cancel this post.
        val supervisorJob = SupervisorJob()
        viewModelScope.launch(supervisorJob + genericFireAndForgetExceptionHandler) {
            // Fire and forget.
            launch {
                intelligentFrictionPaymentsModel.postIntentAndProceedPayment(paymentIntent)
                // Cancels the standalone job once the post returns. This step is skipped when the
                // post throws.
                supervisorJob.cancel()
            }
        }
    }

    private fun onContinuePaymentWithoutAcknowledgement() {
        // Records analytics only. The view state and the payment are not touched.
        analytics.trackStatePaymentWarningAcknowledgementNotProvided(risk, paymentType)
    }

    companion object {
        /**
         * Tag used by every Timber log call in this class.
         */
        private val TAG = PaymentWarningViewModel::class.java.simpleName
    }
}
