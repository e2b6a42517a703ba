/*
 * A closed set of stateless click events that the result screen reports, one singleton object per
 * user action.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class ResultUiEvent : BaseUiEvent {
    data object AddToWalletClicked : ResultUiEvent()
    data object AddItLaterClicked : ResultUiEvent()
    data object CloseClicked : ResultUiEvent()
}
