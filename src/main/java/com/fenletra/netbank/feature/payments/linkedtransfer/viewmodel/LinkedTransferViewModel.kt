/*
 * Turns linked-transfer UI events into repository calls and publishes each outcome as view state.
 * onUiEvent hands each event to its own coroutine in viewModelScope, which calls the repository
 * and replaces the state with the result. A failure in that coroutine goes to a shared exception
 * handler, which logs it and sets ErrorState. Every state change, starting from LoadingState, is
 * copied into a LiveData for observers.
 */
package com.fenletra.netbank.feature.payments.linkedtransfer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferProcessRequest
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferValidateRequest
import com.fenletra.netbank.feature.payments.linkedtransfer.LinkedTransfer
import com.fenletra.repository.payments.LinkedTransferRepository

import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class LinkedTransferViewModel @Inject constructor(
    private val linkedTransferPaymentsRepository: LinkedTransferRepository,
    private val meltaTecSessionManager: MeltaTecSessionManager,
) : BaseStateViewModel<LinkedTransfer.LinkedTransferState, LinkedTransfer.LinkedTransferEvent>(LinkedTransfer.LinkedTransferState.LoadingState) {

    private val viewStateMutableLiveData = MutableLiveData<LinkedTransfer.LinkedTransferState>()

    /**
     * Added to each launch context, so a repository exception ends only that coroutine here
     * instead of crashing; cancellation never reaches this handler.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.w(exception)
            handleError()
        }
    }

    /**
     * Starts copying states at construction, before any event can change the state.
     */
    init {
        consumeViewState()
    }

    override fun onUiEvent(uiEvent: LinkedTransfer.LinkedTransferEvent) {
        when (uiEvent) {
            is LinkedTransfer.LinkedTransferEvent.ValidatePaymentRequestEvent -> validateTransaction(requestModel = uiEvent.request)
            is LinkedTransfer.LinkedTransferEvent.ProcessPaymentRequestEvent -> payAccount(requestModel = uiEvent.request)
        }
    }

    /**
     * postValue hands each state to the main thread, so when several arrive before it runs,
     * observers see only the latest.
     */
    private fun consumeViewState() {
        viewState.onEach { state ->
            viewStateMutableLiveData.postValue(state)
        }.launchIn(viewModelScope)
    }

    fun getViewStateLiveData(): MutableLiveData<LinkedTransfer.LinkedTransferState> {
        return viewStateMutableLiveData
    }

    fun handleError() {
        updateViewState { LinkedTransfer.LinkedTransferState.ErrorState }
    }

    /**
     * Calls are not serialized: each event launches another coroutine, and whichever finishes last
     * sets the state.
     */
    private fun payAccount(requestModel: LinkedTransferProcessRequest) {
        viewModelScope.launch(context = exceptionHandler) {
            val result = linkedTransferPaymentsRepository.processPayment(request = requestModel)

            updateViewState { LinkedTransfer.LinkedTransferState.Process(result = result) }
        }
    }

    private fun validateTransaction(requestModel: LinkedTransferValidateRequest) {
        viewModelScope.launch(context = exceptionHandler) {
            // The session id is read when the coroutine runs and is sent as the interaction id,
            // which only validation passes.
            val sessionId = meltaTecSessionManager.sessionId
            val result = linkedTransferPaymentsRepository.validatePayment(request = requestModel, interactionId = sessionId)

            updateViewState { LinkedTransfer.LinkedTransferState.Validation(result = result) }
        }
    }
}
