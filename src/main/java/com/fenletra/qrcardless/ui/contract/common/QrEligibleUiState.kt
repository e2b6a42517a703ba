/*
 * Immutable state for the QR eligibility check; every field has a default, so QrEligibleUiState()
 * means no dialog shown and no navigation pending.
 */
package com.fenletra.qrcardless.ui.contract.common

import com.fenletra.core.viewmodel.ViewState

data class QrEligibleUiState(
    val showEligibilityDialog: EligibilityCheckDialogType? = null,
    val pendingNavigateToHome: Boolean = false,
    val pendingNavigateToDeposit: Boolean = false,
    val pendingNavigateToWithdrawal: Boolean = false,
    val backDeeplink: String? = null,
    val isWithdrawal: Boolean = false,
) : ViewState
