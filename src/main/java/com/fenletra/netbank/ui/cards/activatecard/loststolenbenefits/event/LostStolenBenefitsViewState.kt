/*
 * Screen state for the lost or stolen benefits view: either nothing to show yet, or loaded text
 * together with the card and a token remapping flag.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.content.LostStolenBenefitsContent

internal sealed class LostStolenBenefitsViewState : ViewState {
    object Empty : LostStolenBenefitsViewState()
    data class Loaded(
        val content: LostStolenBenefitsContent,
        val card: Card,
        val skipTokenRemapping: Boolean
    ) : LostStolenBenefitsViewState()
}
