/*
 * Defines the events a screen can send and the view states it can be shown, as sealed types, so a
 * `when` over either set must cover every case or add an else branch.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

/**
 * This sealed class has no members and is abstract, so it only groups the two nested hierarchies.
 */
sealed class MerchantsRefundLimitUpdateContract {

    sealed interface UIEvent : BaseUiEvent {
        data object OnMessageUsClick : UIEvent
        data object OnConfirmUpdate : UIEvent
        /**
         * Carries a bare position; nothing here checks it against any list.
         */
        data class OnLimitSelected(val index: Int) : UIEvent
        data class OnLoadRefundLimits(val list: List<String>) : UIEvent
        data object OnCancelClick : UIEvent
    }

    sealed interface MerchantsRefundLimitUpdateViewState : ViewState {
        data object Initialize : MerchantsRefundLimitUpdateViewState
        data object Error : MerchantsRefundLimitUpdateViewState
        data object Loading : MerchantsRefundLimitUpdateViewState
        data class Success(
            val accountName: String
        ) : MerchantsRefundLimitUpdateViewState

        /**
         * Every field is a String, so no numeric form or range is enforced at this level.
         */
        data class RefundLimitUpdated(
            val terminalID: String,
            val accountName: String,
            val limitPerRefund: String,
            val accountNumber: String,
            val salesProductCode: String
        ) : MerchantsRefundLimitUpdateViewState
    }
}
