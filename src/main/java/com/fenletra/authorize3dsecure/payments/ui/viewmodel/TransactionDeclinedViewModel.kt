/*
 * Loads the declined-transaction content once, when the view model is created, and publishes it as
 * view state. State starts at Loading. Construction decodes the transaction details from the saved
 * "uriString" argument, logs a page-load analytics event and launches the fetch in viewModelScope.
 * A result becomes the screen state, and failures switch to AEMFailureState.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.authorize3dsecure.payments.business.Authorize3DSecurePaymentsModel
import com.fenletra.authorize3dsecure.payments.ui.analytics.Authorize3DSecurePaymentsAnalytics
import com.fenletra.authorize3dsecure.payments.ui.helper.stringToTransactionDetails
import com.fenletra.authorize3dsecure.payments.ui.helper.transform
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDeclinedContract.TransactionDeclinedUiEvent
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDeclinedContract.TransactionDeclinedViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class TransactionDeclinedViewModel @Inject constructor(
    private val model: Authorize3DSecurePaymentsModel,
    analytics: Authorize3DSecurePaymentsAnalytics,
    savedStateHandle: SavedStateHandle,
) : BaseStateViewModel<TransactionDeclinedViewState, TransactionDeclinedUiEvent>(
    initialState = TransactionDeclinedViewState.Loading,
) {
    /**
     * Declared above the init block so it is already decoded when the fetch reads it, because
     * property initializers and init run in declaration order.
     */
    private val transactionDetails = stringToTransactionDetails(
        encodedTransactionDetail = savedStateHandle["uriString"],
    )

    /**
     * Handles exceptions the try block below does not catch, so those failures also end in
     * AEMFailureState instead of leaving the screen on Loading. It must be declared before init so
     * that it is initialized when it is passed to launch.
     */
    private val genericExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.tag(TAG).w("TransactionDeclinedViewModel Got CoroutineException: $exception")
            updateViewState { TransactionDeclinedViewState.AEMFailureState }
        }
    }

    init {
        analytics.trackPageLoadTransactionDeclinedIntent()
        viewModelScope.launch(
            context = genericExceptionHandler,
        ) {
            // Only IllegalArgumentException is caught here. Other exceptions from the fetch or
            // from transform go to genericExceptionHandler.
            try {
                val result = model.getTransactionDeclinedContent(queryParams = transactionDetails)
                updateViewState {
                    TransactionDeclinedViewState.TransactionDeclinedScreenState(
                        template = result.transform(),
                    )
                }
                Timber.i("TransactionDeclinedViewModel result::$result")
            } catch (e: IllegalArgumentException) {
                Timber.tag(TAG).w("TransactionDeclinedViewModel Got Exception: ${e.message}")
                updateViewState { TransactionDeclinedViewState.AEMFailureState }
            }
        }
    }

    /**
     * Every event falls to the empty else branch, so no UI event changes state.
     */
    override fun onUiEvent(uiEvent: TransactionDeclinedUiEvent) {
        when (uiEvent) {
            else -> {}
        }
    }

    companion object {
        private val TAG = TransactionDeclinedViewModel::class.java.simpleName
    }
}
