/*
 * Declares two singleton view states, Loading and Success, nested in a sealed container and
 * implementing the shared ViewState type.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess

import com.fenletra.core.viewmodel.ViewState

sealed class MerchantsRefundLimitUpdateSuccessContract {
    /**
     * A plain interface rather than sealed, so a when over these states needs an else branch.
     */
    interface MerchantsRefundLimitUpdateSuccessViewState : ViewState {
        data object Loading: MerchantsRefundLimitUpdateSuccessViewState
        data object Success: MerchantsRefundLimitUpdateSuccessViewState
    }
}
