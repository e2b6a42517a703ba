/*
 * UI events from the credit replacement screen: clicks for the overseas address, lost or stolen
 * confirmation, continue and close, plus reset events named for the overseas fee dialog, the
 * cancellation dialog, dialogs in general and navigation.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class CreditUiEvent : BaseUiEvent {
    data object OverseasAddressOKClicked : CreditUiEvent()
    data object ConfirmLostStolenOKClicked : CreditUiEvent()
    data object OnContinueClicked : CreditUiEvent()
    data object OnCloseClicked : CreditUiEvent()
    data object ResetOverseasFeeDialog : CreditUiEvent()
    data object ResetConfirmCancellationDialog : CreditUiEvent()
    data object ResetDialog : CreditUiEvent()
    data object ResetNavigate : CreditUiEvent()
}
