/*
 * Models the result screen as a sealed set of states: loading, error, or success carrying display
 * content.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.ui.cards.activatecard.loststolenresult.content.SuccessContent

sealed class ResultViewState : ViewState {
    data object Loading : ResultViewState()
    /**
     * Pairs the screen text with two visibility flags; tokenisableCardResponse is nullable, so any
     * reader must handle its absence.
     */
    data class Success(
        val isShowTapAndPay: Boolean,
        val isShowAlertContent: Boolean,
        val content: SuccessContent,
        val tokenisableCardResponse: TokenisableCardResponse?
    ) : ResultViewState()
    data object Error : ResultViewState()
}
