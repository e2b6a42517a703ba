/*
 * Drives the deposit entry screen. A deposit-now event turns on a loader and fetches linked
 * accounts for ATM QR deposit. A non-empty result is stored as a pending navigation target, and an
 * empty one shows a dialog. Navigation and dialogs each stay in state until the UI sends the
 * matching reset or dismiss event. A failed fetch is caught by a coroutine exception handler,
 * which clears the loader and shows an error dialog.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.contract.deposit.DepositHostUiState
import com.fenletra.qrcardless.ui.contract.deposit.DepositHostViewModelEvent

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Passed as the argument to getAtmQrTransactionLinkedAccounts on every deposit load.
 */
private const val CAN_ATM_QR_DEPOSIT = "CanATMQRDeposit"

/**
 * Responsible for managing and initiate the deposit process Also, handles all the loading and error
 * scenarios asynchronously
 */
class DepositHostViewModel @Inject constructor(private val qrCodeTransactionsModel: QrCodeTransactionsModel) :
    BaseStateViewModel<DepositHostUiState, DepositHostViewModelEvent>(
        initialState = DepositHostUiState()
    ) {
    override fun onUiEvent(uiEvent: DepositHostViewModelEvent) {
        when (uiEvent) {
            is DepositHostViewModelEvent.OnClickDepositNow -> loadLinkedAccounts()
            is DepositHostViewModelEvent.ResetNavigation -> resetNavigation()
            is DepositHostViewModelEvent.DismissAlertDialog -> dismissDialogState()
        }
    }

    private fun dismissDialogState() {
        updateViewState { savedWithdrawalUiState -> savedWithdrawalUiState.copy(showDialogType = null) }
    }

    private fun loadLinkedAccounts() {
        // The loader is set before launching, and both the success path and the exception handler
        // clear it.
        updateViewState { depositHostUiState -> depositHostUiState.copy(showAccountsLoader = true) }

        viewModelScope.launch(accountsLoaderExceptionHandler) {
            val atmQrTransactionLinkedAccounts =
                qrCodeTransactionsModel.getAtmQrTransactionLinkedAccounts(CAN_ATM_QR_DEPOSIT)

            // Exactly one of the pair is non-null. Accounts go to navigation, while an empty list
            // yields EmptyAccountsDialog with no target.
            val (dialog, accountDetails) =
                if (atmQrTransactionLinkedAccounts.isNotEmpty()) {
                    null to DepositHostUiState.AccountDetails(atmQrTransactionLinkedAccounts)
                } else {
                    DepositHostUiState.DialogType.EmptyAccountsDialog to null
                }

            updateViewState { it.copy(showAccountsLoader = false, showDialogType = dialog, pendingNavigateToDepositMyAccount = accountDetails) }
        }
    }

    private fun resetNavigation() {
        // Clearing the target after the UI acts on it keeps a later state emission from repeating
        // the same navigation.
        updateViewState { savedWithdrawalUiState -> savedWithdrawalUiState.copy(pendingNavigateToDepositMyAccount = null) }
    }

    private val accountsLoaderExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable.message)
            // Only the loader and dialog change here, so any earlier pending navigation target
            // stays as it was.
            updateViewState { savedWithdrawalUiState ->
                savedWithdrawalUiState.copy(showAccountsLoader = false, showDialogType = DepositHostUiState.DialogType.AccountsErrorDialog)
            }
        }
}
