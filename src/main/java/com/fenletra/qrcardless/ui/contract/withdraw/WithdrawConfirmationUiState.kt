/*
 * Holds the immutable state of the withdrawal confirmation screen as a ViewState, covering the
 * withdrawal data, any navigation waiting to happen, which dialogs are shown and a feature flag.
 */
package com.fenletra.qrcardless.ui.contract.withdraw

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.ui.contract.common.FraudCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.contract.common.TransactionActionDialogType

/**
 * Every field defaults to null or false, so WithdrawConfirmationUiState() is a state with nothing
 * loaded, shown or pending; one field is changed by copying the rest, as in copy(showFraudDialog =
 * type).
 */
data class WithdrawConfirmationUiState(
    val newWithdrawal: NewWithdrawal? = null,
    val preStageWithdrawal: PreStageWithdrawal? = null,
    val pendingNavigateToLocationSecurity: Boolean = false,
    val pendingNavigateToSavedWithdrawals: Boolean = false,
    val pendingNavigateToHandoverInfo: HandoverInfo? = null,
    val preStagedTransactionInfo: PreStagedTransactionInfo? = null,
    val showLocationDialog: LocationErrorDialogType? = null,
    val showWithdrawalActionDialog: TransactionActionDialogType? = null,
    val showFraudDialog: FraudCheckDialogType? = null,
    val isQrCardLessLumenUpliftFlag: Boolean = false
) : ViewState
