package com.fenletra.qrcardless.ui.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.qrcardless.ui.contract.common.FraudCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.contract.common.TransactionActionDialogType

/**
 * Data class representing the UI state for Deposit someone else UI.
 */
public data class DepositConfirmSomeoneElseUiState(
    val handoverInfo: HandoverInfo,
    val preStagedTransactionInfo: PreStagedTransactionInfo? = null,
    val pendingNavigateToLocationErrorPage: Boolean = false,
    val pendingNavigateSaveForLater: Boolean = false,
    val pendingNavigateToQrScanner: Boolean = false,
    val showLocationDialog: LocationErrorDialogType? = null,
    val showDepositActionDialog: TransactionActionDialogType? = null,
    val showFraudDialog: FraudCheckDialogType? = null,
) : ViewState
