/*
 * Drives the QR cardless entry menu screen: it tracks withdrawal or deposit analytics according to
 * the fragment arguments, maps UI events to view-state changes, and runs an eligibility check. The
 * check shows a progress dialog, suspends on the transactions model inside viewModelScope, then
 * clears the dialog and either records a pending navigation or shows the transactions dialog. A
 * thrown exception skips those steps and reaches EligibilityExceptionHandler, which shows the
 * failure dialog instead. Dialogs and navigation exist only as view-state fields that the view
 * reads and later clears through events.
 */
package com.fenletra.qrcardless.ui.viewmodel.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.qrcardless.business.data.QrEligibilityCheckStatus
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.contract.common.EligibilityCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.EligibilityCheckType
import com.fenletra.qrcardless.ui.contract.common.QrCardlessEntryContract.QrCardlessEntryUiEvent
import com.fenletra.qrcardless.ui.contract.common.QrCardlessEntryContract.QrCardlessEntryViewState
import com.fenletra.qrcardless.ui.view.common.QrInterimEntryFragmentArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class QrCardlessEntryViewModel @Inject constructor(
    private val qrTransactionAnalytics: QrTransactionAnalytics,
    savedStateHandle: SavedStateHandle,
    private val qrCodeTransactionsModel: QrCodeTransactionsModel,
    private val qrCardlessLumenUpliftFlag: QRCardlessLumenUpliftFlag
) : BaseStateViewModel<QrCardlessEntryViewState, BaseUiEvent>(
    QrCardlessEntryViewState()
) {

    /**
     * isWithdrawalEntry from these arguments picks the withdrawal or deposit variant in every
     * analytics branch below.
     */
    private val args = QrInterimEntryFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The handler keeps a reference to this view model and calls back into it only when a
     * coroutine launched with it fails.
     */
    private val eligibilityExceptionHandler = EligibilityExceptionHandler(this)

    init {
        qrCardlessLumenUpliftFlag.variation()
        // The flag is read here at construction and stored in state; later calls do not re-read
        // it.
        updateViewState {
            it.copy(isQRCardlessLumenUplift = qrCardlessLumenUpliftFlag.variation())
        }

        // This runs once per view model instance, so the menu page view is tracked at creation
        // rather than per interaction.
        if (args.isWithdrawalEntry) {
            qrTransactionAnalytics.trackWithdrawMenuPage()
        } else {
            qrTransactionAnalytics.trackDepositMenuPage()
        }
    }

    /**
     * The cast throws ClassCastException if any other BaseUiEvent arrives.
     */
    public override fun onUiEvent(event: BaseUiEvent) {
        onUiEvent(uiEvent = event as QrCardlessEntryUiEvent)
    }

    fun onUiEvent(uiEvent: QrCardlessEntryUiEvent) {
        when (uiEvent) {
            QrCardlessEntryUiEvent.MenuPageClose -> menuClose()
            QrCardlessEntryUiEvent.MenuPageGetStarted -> menuPageStarted()
            QrCardlessEntryUiEvent.MenuPageView -> menuPageView()
            QrCardlessEntryUiEvent.DismissDialog -> showEligibilityDialogType(eligibilityDialog = null)
            QrCardlessEntryUiEvent.ResetNavigateToEligibilityCheck -> resetNavigateToEligibilityCheck()
            is QrCardlessEntryUiEvent.CheckEligibility -> checkEligibility(
                eligibilityCheckType = uiEvent.eligibilityCheckType
            )
        }
    }

    private fun checkEligibility(eligibilityCheckType: EligibilityCheckType) {
        // This is set synchronously before launching, so the progress dialog is already in state
        // while the suspend call runs.
        showEligibilityDialogType(eligibilityDialog = EligibilityCheckDialogType.ProgressDialog)
        viewModelScope.launch(eligibilityExceptionHandler) {
            val qrEligibilityCheck = qrCodeTransactionsModel.qrEligibilityCheck()
            // The dialog is cleared first so the Eligible branch ends with no dialog, while
            // NonEligible overwrites it with the transactions dialog.
            showEligibilityDialogType(eligibilityDialog = null)
            when (qrEligibilityCheck) {
                // The requested check type is carried into pendingNavigateToTransactions so the
                // view knows which transaction flow to open.
                QrEligibilityCheckStatus.Eligible -> navigateToTransactions(eligibilityCheckType)
                QrEligibilityCheckStatus.NonEligible -> showEligibilityDialogType(
                    eligibilityDialog = EligibilityCheckDialogType.TransactionsDialog
                )
            }
        }
    }

    private fun menuClose() {
        if (args.isWithdrawalEntry) {
            qrTransactionAnalytics.trackWithdrawMenuPageInteractionClose()
        } else {
            qrTransactionAnalytics.trackDepositMenuPageInteractionClose()
        }

        updateViewState {
            // Analytics are recorded first; the view is expected to react to isClosing in state.
            it.copy(isClosing = true)
        }
    }

    private fun menuPageStarted() {
        updateViewState {
            // This clears any navigation still pending from an earlier Eligible result before the
            // get-started analytics are sent.
            it.copy(pendingNavigateToTransactions = null)
        }
        if (args.isWithdrawalEntry) {
            qrTransactionAnalytics.trackWithdrawMenuPageInteractionGetStarted()
        } else {
            qrTransactionAnalytics.trackDepositMenuPageInteractionGetStarted()
        }
    }

    private fun menuPageView() {
        if (args.isWithdrawalEntry) {
            qrTransactionAnalytics.trackWithdrawMenuPageInteractionViewCardLessCash()
        } else {
            qrTransactionAnalytics.trackDepositMenuPageInteractionViewAtmCodes()
        }
    }

    private fun navigateToTransactions(eligibilityCheckType: EligibilityCheckType) {
        updateViewState {
            it.copy(pendingNavigateToTransactions = eligibilityCheckType)
        }
    }

    /**
     * Only showEligibilityDialog is cleared here, with the same effect as DismissDialog;
     * pendingNavigateToTransactions is left unchanged.
     */
    private fun resetNavigateToEligibilityCheck() {
        updateViewState {
            it.copy(showEligibilityDialog = null)
        }
    }

    /**
     * This is public so EligibilityExceptionHandler can call it; passing null hides any dialog.
     */
    fun showEligibilityDialogType(eligibilityDialog: EligibilityCheckDialogType?) {
        updateViewState {
            it.copy(showEligibilityDialog = eligibilityDialog)
        }
    }
}
