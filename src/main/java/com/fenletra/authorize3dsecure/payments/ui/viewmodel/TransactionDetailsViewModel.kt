/*
 * Drives a 3-D Secure payment confirmation screen. On creation it parses transaction details from
 * the saved "uriString" argument, records a page-load analytics event and loads screen content,
 * replacing the initial Loading state. User taps reach onUiEvent, which either checks expiry and
 * routes to a destination, posts the authorization decision to the model, or clears pending
 * navigation. Both coroutines read the same parsed details and send thrown exceptions to
 * handleError, which replaces the state with FailureState. Most state updates cast to
 * TransactionDetailsScreenState, so they expect content to have loaded first.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.authorize3dsecure.payments.business.Authorize3DSecurePaymentsModel
import com.fenletra.authorize3dsecure.payments.ui.analytics.Authorize3DSecurePaymentsAnalytics
import com.fenletra.authorize3dsecure.payments.ui.helper.stringToTransactionDetails
import com.fenletra.authorize3dsecure.payments.ui.helper.transactionExpired
import com.fenletra.authorize3dsecure.payments.ui.helper.transform
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.AuthorizePaymentError
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.PendingNavigation
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.TransactionDetailsUiEvent
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.TransactionDetailsUiEvent.ConfirmCall
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.TransactionDetailsUiEvent.OnIntentClicked
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.TransactionDetailsUiEvent.ResetNavigation
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.TransactionDetailsViewState.FailureState
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.TransactionDetailsViewState.TransactionDetailsScreenState
import com.fenletra.core.viewmodel.BaseStateViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class TransactionDetailsViewModel @Inject constructor(
    private val model: Authorize3DSecurePaymentsModel,
    private val analytics: Authorize3DSecurePaymentsAnalytics,
    val savedStateHandle: SavedStateHandle,
) : BaseStateViewModel<
        TransactionDetailsContract.TransactionDetailsViewState,
        TransactionDetailsContract.TransactionDetailsUiEvent,
        >(
    initialState = TransactionDetailsContract.TransactionDetailsViewState.Loading,
) {

    /**
     * Parsed once at construction, then read by key for expiryDate, sessionId and decisionId.
     */
    private val transactionDetails = stringToTransactionDetails(savedStateHandle.get<String>("uriString"))

    /**
     * Both handlers log and then call handleError, so a throw from the content load or from the
     * authorization call ends in FailureState. The two instances differ only in their log text.
     */
    private val authorizePaymentServiceExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).w("TransactionDetailsViewModel AuthorizePaymentServiceExceptionHandler: $exception")
        handleError(exception)
    }
    private val transactionDetailsAEMExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).w("TransactionDetailsViewModel AEMExceptionHandler: $exception")
        handleError(exception)
    }

    init {
        analytics.trackPageLoadTransactionDetailsIntent()
        // Exceptions thrown by getTransactionDetailsContent or transform reach
        // transactionDetailsAEMExceptionHandler rather than the caller.
        viewModelScope.launch(transactionDetailsAEMExceptionHandler) {
            val result = model.getTransactionDetailsContent(transactionDetails)
            updateViewState {
                TransactionDetailsScreenState(
                    template = result.transform(),
                    isApiInvoked = false,
                )
            }
            Timber.i("TransactionDetailsViewModel result::$result")
        }
    }

    override fun onUiEvent(uiEvent: TransactionDetailsUiEvent) {
        handleTransactionDetailsUiEvent(uiEvent)
    }

    private fun confirmationClicked(uiEvent: OnIntentClicked) {
        onIntentClicked(uiEvent.analyticsTag, uiEvent.pageName)
        val expiryDate = transactionDetails["expiryDate"]
        // Expiry is checked first, so an expired transaction goes to the timeout screen with no
        // service call for either destination. Otherwise a declined destination posts to the
        // service before navigating, while an approved one navigates at once with the flag set to
        // true.
        when {
            expiryDate != null && transactionExpired(expiryDate) -> updateViewState {
                (it as TransactionDetailsScreenState).copy(pendingNavigation = PendingNavigation("TransactionTimeoutScreen"))
            }
            !isAuthorised(uiEvent.destinationId) -> {
                performAuthorizePaymentServiceCall(ConfirmCall(uiEvent.destinationId))
            }
            else -> updateViewState {
                (it as TransactionDetailsScreenState).copy(pendingNavigation = PendingNavigation(uiEvent.destinationId, true))
            }
        }
    }

    @VisibleForTesting
    internal fun handleError(throwable: Throwable) {
        // Any IOException subclass, such as a socket timeout, maps to NoInternet. Every other
        // throwable maps to GenericError.
        val errorType = when (throwable) {
            is IOException -> AuthorizePaymentError.NoInternet
            else -> AuthorizePaymentError.GenericError
        }
        updateViewState { FailureState(errorType) }
    }

    private fun handleTransactionDetailsUiEvent(uiEvent: TransactionDetailsUiEvent) {
        when (uiEvent) {
            is OnIntentClicked -> confirmationClicked(uiEvent)
            is ConfirmCall -> performAuthorizePaymentServiceCall(uiEvent)
            is ResetNavigation -> {
                // Only pendingNavigation is cleared and the rest of the screen state is kept. The
                // cast throws if the state is still Loading or FailureState.
                updateViewState {
                    (it as TransactionDetailsScreenState).copy(pendingNavigation = null)
                }
            }
        }
    }

    /**
     * Serves both as the routing check in confirmationClicked and as the status code sent to the
     * service. Any destination other than the two listed throws IllegalArgumentException.
     */
    private fun isAuthorised(destinationId: String): Boolean =
        when (destinationId) {
            "TransactionApprovedScreen" -> true
            "TransactionDeclinedScreen" -> false
            else -> throw IllegalArgumentException("Unknown destination ID: $destinationId")
        }

    private fun onIntentClicked(analyticsTag: String, pageName: String) {
        analytics.trackInteractionOnItemClicked(analyticsTag, pageName)
    }

    private fun performAuthorizePaymentServiceCall(uiEvent: ConfirmCall) {
        viewModelScope.launch(authorizePaymentServiceExceptionHandler) {
            // This snapshot is taken once and copied by both isApiInvoked updates, so a
            // pendingNavigation change made while the call is running is overwritten when the flag
            // is reset. If the state is not TransactionDetailsScreenState, the cast throws inside
            // the coroutine, and the handler turns that into FailureState.
            val currentState = viewState.value as TransactionDetailsScreenState
            updateViewState {
                currentState.copy(
                    isApiInvoked = true,
                )
            }
            // A missing key is sent as an empty string instead of aborting the call.
            val sessionId = transactionDetails["sessionId"] ?: ""
            val transactionStatusCode = isAuthorised(uiEvent.destinationId)
            val actionType = setActionType(uiEvent.destinationId)
            val decisionId = transactionDetails["decisionId"] ?: ""

            val isSuccess = model.postAuthorizeOOBPayment(sessionId, transactionStatusCode, actionType, decisionId)
            updateViewState {
                currentState.copy(isApiInvoked = false)
            }
            // Success navigation copies the live state rather than the snapshot, with the flag set
            // to false to distinguish it from the approved path in confirmationClicked.
            if (isSuccess) {
                updateViewState {
                    (it as TransactionDetailsScreenState).copy(pendingNavigation = PendingNavigation(uiEvent.destinationId, false))
                }
            } else {
                // A false result from the model is treated like a thrown exception, replacing the
                // whole screen with a generic failure.
                updateViewState { FailureState(AuthorizePaymentError.GenericError) }
            }
        }
    }

    /**
     * Accepts the same two destinations as isAuthorised: approval is sent as "Clicked" and decline
     * as "Declined".
     */
    private fun setActionType(destinationId: String): String {
        return when (destinationId) {
            "TransactionApprovedScreen" -> "Clicked"
            "TransactionDeclinedScreen" -> "Declined"
            else -> throw IllegalArgumentException("Unknown destination ID: $destinationId")
        }
    }

    companion object {
        /**
         * Used only as the Timber tag in the two exception handlers.
         */
        private val TAG: String = TransactionDetailsViewModel::class.java.simpleName
    }
}
