/*
 * Runs a QR eligibility check as soon as the view model is created and turns the result into
 * navigation flags in the UI state. The state starts with a progress dialog. The check's result
 * branches and its exception handler both go through navigateToQrLandingOrHome. That method clears
 * the dialog and sets either the home flag or one of the deposit and withdrawal flags, copying
 * backDeeplink and isWithdrawal from the fragment arguments each time.
 */
package com.fenletra.qrcardless.ui.viewmodel.common

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.qrcardless.business.data.QrEligibilityCheckStatus
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.contract.common.EligibilityCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.QrEligibleUiEvent
import com.fenletra.qrcardless.ui.contract.common.QrEligibleUiState
import com.fenletra.qrcardless.ui.view.common.QrEligibleFragmentArgs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class QrEligibleViewModel @Inject constructor(
    args: QrEligibleFragmentArgs,
    private val qrCodeTransactionsModel: QrCodeTransactionsModel
) : BaseStateViewModel<QrEligibleUiState, QrEligibleUiEvent>(
    initialState = QrEligibleUiState(
        showEligibilityDialog = EligibilityCheckDialogType.ProgressDialog
    )
) {

    private val backDeeplink = args.closeaction
    private val isWithdrawal = args.isWithdrawalEntry

    override fun onUiEvent(uiEvent: QrEligibleUiEvent) {}

    /**
     * Catches anything thrown inside the launch in checkEligibility, so a failing check still
     * clears the progress dialog through navigateToHome.
     */
    private val eligibilityExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable.message)
        // A failed check is treated as not eligible.
        navigateToQrLandingOrHome(false)
    }

    /**
     * Properties initialize in source order, so this block must stay below backDeeplink,
     * isWithdrawal and the handler; placed above them, the launch would see them still unset.
     */
    init {
        checkEligibility()
    }

    private fun checkEligibility() {
        viewModelScope.launch(eligibilityExceptionHandler) {
            when (qrCodeTransactionsModel.qrEligibilityCheck()) {
                QrEligibilityCheckStatus.Eligible -> navigateToQrLandingOrHome(true)

                QrEligibilityCheckStatus.NonEligible -> {
                    navigateToQrLandingOrHome(false)
                }
            }
        }
    }

    private fun navigateToHome() = updateViewState { uiState ->
        uiState.copy(
            showEligibilityDialog = null,
            pendingNavigateToHome = true,
            backDeeplink = backDeeplink,
            isWithdrawal = isWithdrawal
        )
    }

    private fun navigateToQrLandingOrHome(isEligible: Boolean) {
        when (isEligible) {
            true -> navigateToQrLandingScreen()
            false -> navigateToHome()
        }
    }

    private fun navigateToQrLandingScreen() {
        // First is the deposit flag, second the withdrawal flag: isWithdrawal true gives deposit
        // false and withdrawal true, and any other value gives deposit true and withdrawal false.
        val (eligibilityDialog, isUserEligible) = when (isWithdrawal) {
            true -> false to true
            else -> true to false
        }
        updateViewState { uiState ->
            uiState.copy(
                showEligibilityDialog = null,
                pendingNavigateToDeposit = eligibilityDialog,
                pendingNavigateToWithdrawal = isUserEligible,
                backDeeplink = backDeeplink,
                isWithdrawal = isWithdrawal
            )
        }
    }
}
