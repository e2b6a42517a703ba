/*
 * Holds the immutable ViewState for entering third-party deposit details.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.ProfaneCheckDialogType

/**
 * isQrCardlessLumenUpliftEnable has no default, so every construction must pass it, while the
 * other four properties start as null.
 */
data class ThirdPartyDepositDetailUiState(
    val accountInfo: Account? = null,
    val descriptionState: InputState? = null,
    val pendingNavigationToConfirm: HandoverInfo? = null,
    val showProfaneDialog: ProfaneCheckDialogType? = null,
    val isQrCardlessLumenUpliftEnable: Boolean,
) : ViewState
