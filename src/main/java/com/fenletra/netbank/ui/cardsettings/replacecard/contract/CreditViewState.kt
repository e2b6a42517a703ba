/*
 * Credit replacement screen state: Loading, or awareness descriptions that carry the lost or
 * damaged content, an in-progress flag and the current NavigationEvent and DialogState.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent

sealed class CreditViewState : ViewState {
    data class AwarenessDescriptions(
        val content: LostDamagedContent,
        val actionInProgress: Boolean,
        val navigationEvent: NavigationEvent,
        val dialogState: DialogState,

        ) : CreditViewState()

    data object Loading : CreditViewState()
}
