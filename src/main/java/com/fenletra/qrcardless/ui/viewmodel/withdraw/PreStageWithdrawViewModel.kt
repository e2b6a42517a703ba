/*
 * Drives the QR cardless withdrawal start screen. It loads saved pre-staged withdrawals into one
 * SavedWithdrawalUiState, which starts with isLoading set to true. A new-withdrawal click first
 * checks the transaction limit, then runs a trusted-device check when the flag is on, and then
 * loads linked accounts. When accounts are found, pendingNavigateToWithdrawDetails is set, and the
 * UI clears it by sending ResetAccountsPageNavigation. Failures are split: the initial fetch turns
 * the whole page into an error, while account or device failures only show AccountsErrorDialog.
 */
package com.fenletra.qrcardless.ui.viewmodel.withdraw

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.qrcardless.business.data.TrustedDeviceCheckResult
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.contract.withdraw.SavedWithdrawalUiEvent
import com.fenletra.qrcardless.ui.contract.withdraw.SavedWithdrawalUiState
import com.fenletra.qrcardless.ui.contract.withdraw.SavedWithdrawalUiState.AccountDetails
import com.fenletra.qrcardless.ui.contract.withdraw.SavedWithdrawalUiState.DialogType
import com.fenletra.qrcardless.ui.flag.QRCardlessTrustedDeviceLimitCheckFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Passed unchanged as the argument to getAtmQrTransactionLinkedAccounts in
 * loadLinkedWithdrawalAccounts.
 */
private const val CAN_ATM_QR_WITHDRAW = "CanATMQRWithdraw"

internal class PreStageWithdrawViewModel @Inject constructor(
    private val qrCodeTransactionsModel: QrCodeTransactionsModel,
    private val qrTransactionAnalytics: QrTransactionAnalytics,
    private val deviceUtils: DeviceUtils,
    private val qrCardlessTrustedDeviceLimitCheckFlag: QRCardlessTrustedDeviceLimitCheckFlag
) : BaseStateViewModel<SavedWithdrawalUiState, BaseUiEvent>(SavedWithdrawalUiState(isLoading = true)) {

    /**
     * Used only by fetchPreStage. It still reports the start page to analytics, with a count of 0,
     * and replaces the loading state with the full-page error.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable.message)
        qrTransactionAnalytics.trackWithdrawStartPage(0)
        updateViewState { it.copy(isLoading = false, isError = true) }
    }

    /**
     * Shared by the trusted-device check and the accounts load. It leaves isError and the loaded
     * list alone, hides only the accounts loader and shows a dialog.
     */
    private val accountsLoaderExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable.message)
        updateViewState {
            it.copy(showAccountsLoader = false, showDialogType = DialogType.AccountsErrorDialog)
        }
    }

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // The cast throws ClassCastException for any event that is not a SavedWithdrawalUiEvent.
        onUiEvent(uiEvent as SavedWithdrawalUiEvent)
    }

    fun onUiEvent(uiEvent: SavedWithdrawalUiEvent) = when (uiEvent) {
        SavedWithdrawalUiEvent.FetchPreStage -> fetchPreStage()
        is SavedWithdrawalUiEvent.NewWithdrawalClicked -> onNewWithdrawalClick(
            uiEvent.isMaxTransactionsLimitReached
        )

        SavedWithdrawalUiEvent.ResetAccountsPageNavigation -> resetAccountsPendingNavigation()
        SavedWithdrawalUiEvent.PreStageWithdrawalClicked -> preStageWithdrawalClicked()
        SavedWithdrawalUiEvent.DismissAlertDialog -> dismissDialogState()
    }

    private fun dismissDialogState() {
        updateViewState { it.copy(showDialogType = null) }
    }

    private fun fetchPreStage() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val withdrawalTransactions = qrCodeTransactionsModel.getSavedWithdrawalTransactions()
            // Analytics gets the number of saved withdrawals, for example 3, before the state
            // update clears isLoading.
            qrTransactionAnalytics.trackWithdrawStartPage(withdrawalTransactions.preStageWithdrawals.size)
            updateViewState {
                it.copy(
                    isLoading = false,
                    isError = false,
                    preStageWithdrawalList = withdrawalTransactions.preStageWithdrawals,
                    isMaxTransactionsLimitReached = withdrawalTransactions.isMaxTransactionsLimitReached
                )
            }
        }
    }

    private fun loadLinkedWithdrawalAccounts() {
        qrTransactionAnalytics.trackWithdrawStartPageInteractionNew()
        // The loader is shown synchronously, before the coroutine starts, so it is visible during
        // the whole request.
        updateViewState { it.copy(showAccountsLoader = true) }
        viewModelScope.launch(accountsLoaderExceptionHandler) {
            val fetchedAccounts = qrCodeTransactionsModel
                .getAtmQrTransactionLinkedAccounts(CAN_ATM_QR_WITHDRAW)

            // With two fetched accounts, the result is no dialog and AccountDetails holding both.
            // With an empty list, the result is EmptyAccountsDialog and no navigation target.
            val (dialogType, accountDetails) =
                if (fetchedAccounts.isNotEmpty()) {
                    null to AccountDetails(fetchedAccounts)
                } else {
                    DialogType.EmptyAccountsDialog to null
                }

            updateViewState {
                it.copy(
                    showAccountsLoader = false,
                    showDialogType = dialogType,
                    pendingNavigateToWithdrawDetails = accountDetails
                )
            }
        }
    }

    /**
     * Uses the limit value carried by the event, not isMaxTransactionsLimitReached stored in
     * state.
     */
    private fun onNewWithdrawalClick(isMaxTransactionsLimitReached: Boolean) {
        if (isMaxTransactionsLimitReached) {
            showMaxTransactionLimitDialog()
        } else {
            // When the flag is off, the trusted-device call is skipped and maxPerDayWithdrawLimit
            // and trustedDeviceStatus keep their previous values.
            if (qrCardlessTrustedDeviceLimitCheckFlag.variation()) {
                checkTrustedDevice()
            } else {
                loadLinkedWithdrawalAccounts()
            }
        }
    }

    private fun checkTrustedDevice() {
        // A Success result hides this loader, and the loader is shown again at once by
        // loadLinkedWithdrawalAccounts.
        updateViewState { it.copy(showAccountsLoader = true) }
        viewModelScope.launch(accountsLoaderExceptionHandler) {
            when (val result = qrCodeTransactionsModel.getTrustedDeviceCheck(
                deviceModel = deviceUtils.model,
                deviceManufacturer = deviceUtils.manufacturer
            )) {
                is TrustedDeviceCheckResult.Success -> {
                    updateViewState {
                        it.copy(
                            showAccountsLoader = false,
                            maxPerDayWithdrawLimit = result.maxPerDayWithdrawLimit,
                            trustedDeviceStatus = result.decision
                        )
                    }
                    // Called only after the limit and device decision are stored, so both are in
                    // state before accounts arrive. The accounts load then runs in its own
                    // coroutine with its own handler.
                    loadLinkedWithdrawalAccounts()
                }

                is TrustedDeviceCheckResult.Error -> {
                    // A returned Error ends in the same dialog as a thrown exception, and no
                    // accounts are loaded.
                    updateViewState {
                        it.copy(
                            showAccountsLoader = false,
                            showDialogType = DialogType.AccountsErrorDialog
                        )
                    }
                }
            }
        }
    }

    private fun preStageWithdrawalClicked() {
        // Only records analytics; the state is not changed.
        qrTransactionAnalytics.trackWithdrawStartPageInteractionTileClick()
    }

    private fun resetAccountsPendingNavigation() {
        // Clears the dialog and the navigation target together, so that the screen does not
        // navigate again when it observes the state once more.
        updateViewState { it.copy(showDialogType = null, pendingNavigateToWithdrawDetails = null) }
    }

    private fun showMaxTransactionLimitDialog() {
        updateViewState {
            // No request is made, and an accounts loader that is already showing is left as it is.
            it.copy(showDialogType = DialogType.MaxTransactionsLimitDialog)
        }
    }
}
