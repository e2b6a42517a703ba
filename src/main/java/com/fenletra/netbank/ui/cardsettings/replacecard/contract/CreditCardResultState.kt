/*
 * States for the credit card replacement screen: Loading first, then a loaded state holding the
 * card, its lost or damaged content and the entry point.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.navigation.cardsettings.EntryPoint

sealed class CreditCardResultState : ViewState {
    /**
     * All three flags default to false, so a new loaded state shows neither notify dialog and
     * starts no regular payments navigation.
     */
    data class CreditCardLoadedState(
        val card: Card,
        val lostDamagedResultContent: LostDamagedContent?,
        val entryPoint: EntryPoint,
        val showNotifyAchDialog: Boolean = false,
        val showNotifyPchDialog: Boolean = false,
        val navigationToRegularPayments: Boolean = false
    ) : CreditCardResultState()

    data object Loading : CreditCardResultState()
}
