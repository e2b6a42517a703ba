/*
 * Closed set of actions that a card's action list can trigger, so a `when` over them can cover
 * every case without an else branch.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse

/**
 * Objects are stateless actions, while data classes carry the card or tokenisation response that
 * the handler needs.
 */
sealed class CardListAction {
    data class AddToWallet(val tokenisableCardResponse: TokenisableCardResponse) : CardListAction()
    object CardSettings : CardListAction()
    object LockCardTemporarily : CardListAction()
    object ReportCardLSD : CardListAction()
    object Awards : CardListAction()
    data class ActivateTmcAndKeyCard(val card: Card) : CardListAction()
    data class ActivateAndFindCard(val card: Card) : CardListAction()
    data class ActivateStepPayCard(val card: Card) : CardListAction()
    object Renew : CardListAction()
    object SwitchDebitCard : CardListAction()
    object ManageCreditLimit : CardListAction()
}
