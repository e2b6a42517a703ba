/*
 * Models the screen's possible states: a loaded state carrying content, card, hash and lifecycle
 * string, a failure state, an empty state, and an active state holding only the lifecycle string.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.content.NewOriginationBenefitsContent

interface NewOriginationBenefitsViewState : ViewState {
    data class Loaded(
        val content: NewOriginationBenefitsContent,
        val cardNumberHash: String,
        val card: Card,
        val lifecycle: String
    ) : NewOriginationBenefitsViewState

    data object Failure : NewOriginationBenefitsViewState

    data object Empty : NewOriginationBenefitsViewState

    /**
     * Unlike Loaded, this state carries no card or content.
     */
    data class Active(val lifecycle: String) : NewOriginationBenefitsViewState
}
