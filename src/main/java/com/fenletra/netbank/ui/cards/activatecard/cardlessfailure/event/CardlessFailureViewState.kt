/*
 * Holds the failure screen's view state: Empty carries no data, while Loaded carries the mapped
 * screen text, an alert flag, the failure type and a lifecycle string.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.content.ScreenContent
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType

sealed class CardlessFailureViewState : ViewState {

    data object Empty : CardlessFailureViewState()

    data class Loaded(
        val content: ScreenContent,
        val isShowAlertContent: Boolean,
        val failureType: CardlessFailureType,
        val lifecycle: String
    ) : CardlessFailureViewState()

}
