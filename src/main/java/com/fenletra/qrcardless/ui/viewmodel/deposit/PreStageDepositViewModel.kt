/*
 * Drives the deposit start screen, whose state begins with loading switched on. A GetPreStages
 * event loads the pre-staged deposits from the transactions model, reports how many tiles there
 * are to analytics, and then publishes the list and the max-transactions flag. Most other UI
 * events only record an analytics interaction. NewDeposit instead opens the limit dialog when its
 * flag says the limit is reached, and OnDismiss clears that dialog. Load failures go to a shared
 * exception handler, which switches the screen to its error state.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.contract.deposit.PreStageDepositViewModelEvent
import com.fenletra.qrcardless.ui.contract.deposit.SavedDepositUiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class PreStageDepositViewModel @Inject constructor(
    private val qrCodeTransactionsModel: QrCodeTransactionsModel,
    private val qrTransactionAnalytics: QrTransactionAnalytics,
) : BaseStateViewModel<SavedDepositUiState, PreStageDepositViewModelEvent>(SavedDepositUiState(isLoading = true)) {

    /**
     * Only coroutines launched with this handler reach it, and getPreStages is the one here; it
     * turns off loading so the screen leaves its spinner for the error view.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception.message)
        // A failed load is still reported as a start-page view, with a tile count of 0.
        qrTransactionAnalytics.trackDepositStartPage(0)
        updateViewState {
            it.copy(
                isLoading = false,
                isError = true
            )
        }
    }

    override fun onUiEvent(uiEvent: PreStageDepositViewModelEvent) = when (uiEvent) {
        PreStageDepositViewModelEvent.GetPreStages -> getPreStages()
        is PreStageDepositViewModelEvent.NewDeposit -> onNewDeposit(uiEvent.isMaxTransactionsLimitReached)
        PreStageDepositViewModelEvent.ToMyAccount -> onNewDepositToMyAccount()
        PreStageDepositViewModelEvent.ToSomeoneElse -> onNewDepositToSomeoneElse()
        PreStageDepositViewModelEvent.PreStageDepositClicked -> onPreStageDeposit()
        PreStageDepositViewModelEvent.OnCancelBottomSheet -> onCancelBottomSheet()
        PreStageDepositViewModelEvent.OnDismiss -> dismissDialog()
    }

    /**
     * Setting showDialog to null hides whichever dialog is open, including the max-transactions
     * dialog.
     */
    private fun dismissDialog() {
        updateViewState {
            it.copy(
                showDialog = null,
            )
        }
    }

    private fun onCancelBottomSheet() {
        qrTransactionAnalytics.trackDepositStartPageInteractionCancel()
    }

    private fun onNewDeposit(isMaxTransactionsLimitReached: Boolean) {
        // The flag comes from the event, not from the state's isMaxTransactionsLimitReached; when
        // it is true, no analytics are sent.
        if (isMaxTransactionsLimitReached) {
            updateViewState {
                it.copy(
                    showDialog = SavedDepositUiState.DialogType.MaxTransactionsLimitDialog,
                )
            }
        } else {
            qrTransactionAnalytics.trackDepositStartPageInteractionNew()
            qrTransactionAnalytics.trackDepositStartPage()
        }
    }

    private fun onNewDepositToMyAccount() {
        qrTransactionAnalytics.trackDepositStartPageInteractionMyAccount()
    }

    private fun onNewDepositToSomeoneElse() {
        qrTransactionAnalytics.trackDepositStartPageInteractionSomeoneElse()
    }

    private fun onPreStageDeposit() {
        qrTransactionAnalytics.trackDepositStartPageInteractionTileClick()
    }

    fun getPreStages() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val preStageInfo = qrCodeTransactionsModel.getPreStageDeposits()
            // Analytics is recorded before the state update, so if getPreStageDeposits throws,
            // neither step runs and the handler sets the error state instead.
            qrTransactionAnalytics.trackDepositStartPage(tileCount = preStageInfo.preStageDepositList.size)
            updateViewState {
                it.copy(
                    isLoading = false,
                    preStageDepositList = preStageInfo.preStageDepositList,
                    isMaxTransactionsLimitReached = preStageInfo.isMaxTransactionsLimitReached
                )
            }
        }
    }

}
