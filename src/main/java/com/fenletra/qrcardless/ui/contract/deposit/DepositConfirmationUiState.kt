/*
 * Holds the immutable state of the deposit confirmation screen: the deposit being confirmed, its
 * handover and pre-staged info, three navigation flags and three optional dialog selections.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.contract.common.FraudCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.contract.common.TransactionActionDialogType

/**
 * Every property has a default, so a bare constructor call gives a state with no data, no pending
 * navigation and every dialog field null.
 */
data class DepositConfirmationUiState(
    val preStageDeposit: PreStageDeposit? = null,
    val newDepositInfo: HandoverInfo? = null,
    val preStagedTransactionInfo: PreStagedTransactionInfo? = null,
    val pendingNavigateToLocationSecurity: Boolean = false,
    val pendingNavigateToSave: Boolean = false,
    val pendingNavigationToQrScanner: Boolean = false,
    val showLocationDialog: LocationErrorDialogType? = null,
    val showDepositActionDialog: TransactionActionDialogType? = null,
    val showFraudDialog: FraudCheckDialogType? = null
) : ViewState
