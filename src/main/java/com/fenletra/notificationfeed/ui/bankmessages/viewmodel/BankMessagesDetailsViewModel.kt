/*
 * Loads one bank message for the detail screen and runs its deletion flow. The message id and
 * high-priority flag come from SavedStateHandle. The fetched details pass through a private
 * MutableStateFlow, and its collector copies each value, together with the flag, into the view
 * state. UI events show or hide the delete confirmation dialog, delete the message through
 * BankMessagesUseCase and move navigationState between Idle and NavigateBack.
 */
package com.fenletra.notificationfeed.ui.bankmessages.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.mynotifications.domain.BankMessagesUseCase
import com.fenletra.netbank.mynotifications.model.BankMessageDetails
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesDetailsContract.BankMessagesUiEvent
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesDetailsContract.BankMessagesUiEvent.DeleteBankMessage
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesDetailsContract.BankMessagesUiEvent.DismissAlertDialog
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesDetailsContract.BankMessagesUiEvent.ResetToIdle
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesDetailsContract.BankMessagesUiEvent.ShowAlertDialog
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesDetailsContract.BankMessagesViewState
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesDetailsContract.NavigationState.Idle
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesDetailsContract.NavigationState.NavigateBack
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class BankMessagesDetailsViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    private val bankMessagesUseCase: BankMessagesUseCase
) : BaseStateViewModel<BankMessagesViewState, BankMessagesUiEvent>(
    initialState = BankMessagesViewState()
) {

    /**
     * Holds null until the fetch in init completes; because a StateFlow starts with a value, the
     * collector first writes screenState = null into the view state.
     */
    private val bankMessageDetailsFlow: MutableStateFlow<BankMessageDetails?> = MutableStateFlow(null)

    /**
     * Logs any exception that escapes a coroutine launched with it, including one thrown by the
     * use case, and leaves the view state unchanged.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    init {
        viewModelScope.launch(genericExceptionHandler) {
            bankMessageDetailsFlow.collect { details ->
                val isHighPriority = savedStateHandle.get<String>("isHighPriority")?.toBoolean() ?: false
                updateViewState {
                    it.copy(
                        screenState = details,
                        isHighPriority = isHighPriority
                    )
                }
            }
        }
        // The fetch runs on Dispatchers.Default; if there is no "bankMassageId" entry it returns
        // early and the details stay null.
        viewModelScope.launch(Dispatchers.Default + genericExceptionHandler) {
            val bankMessageId = savedStateHandle.get<String>("bankMassageId") ?: return@launch
            bankMessageDetailsFlow.emit(bankMessagesUseCase.getBankMessageById(bankMessageId))
        }
    }

    override fun onUiEvent(uiEvent: BankMessagesUiEvent) {
        when (uiEvent) {
            is DeleteBankMessage -> {
                // On success the screen is told to navigate back and the dialog is hidden; on
                // failure only a log line is written, so the dialog stays open and navigationState
                // is unchanged.
                viewModelScope.launch(genericExceptionHandler) {

                    bankMessagesUseCase.deleteBankMessage(uiEvent.bankMessageId)
                        .onSuccess {
                            updateViewState {
                                it.copy(navigationState = NavigateBack, showAlertDialog = false)
                            }
                        }
                        .onFailure {
                            Timber.e(it, "Unable to delete bank message in BankMessageDetail")
                        }
                }
            }

            // NavigateBack stays in the view state until this event sets navigationState back to
            // Idle.
            ResetToIdle -> {
                updateViewState {
                    it.copy(navigationState = Idle)
                }
            }

            is ShowAlertDialog -> {
                updateViewState {
                    it.copy(showAlertDialog = true)
                }
            }

            DismissAlertDialog -> {
                updateViewState {
                    it.copy(showAlertDialog = false)
                }
            }
        }
    }
}
