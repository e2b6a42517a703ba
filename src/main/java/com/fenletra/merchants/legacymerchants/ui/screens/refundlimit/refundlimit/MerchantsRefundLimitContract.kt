/*
 * Declares the refund limit screen's contract. Success carries the list of refund limit UI items,
 * and three user actions can be sent to the view model.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object MerchantsRefundLimitContract {

    sealed interface MerchantsRefundLimitViewState : ViewState {

        data class Success(
            val limits: List<MerchantsRefundLimitUiItem>
        ) : MerchantsRefundLimitViewState

        data object Loading : MerchantsRefundLimitViewState

        data object Error : MerchantsRefundLimitViewState
    }

    /**
     * Extends BaseUiEvent so these actions can reach a view model's onUiEvent.
     */
    sealed interface MerchantsRefundLimitEvent : BaseUiEvent {

        data object OnInfoIconClick : MerchantsRefundLimitEvent

        data object OnRefundLimitDescriptionClick : MerchantsRefundLimitEvent

        data object OnEditAmountClick : MerchantsRefundLimitEvent
    }
}
