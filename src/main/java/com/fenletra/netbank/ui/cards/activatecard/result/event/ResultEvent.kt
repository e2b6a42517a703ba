/*
 * Defines the closed set of one-off events the card activation result screen can emit, each
 * subclass carrying only the data its destination needs.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.event

import com.fenletra.core.viewmodel.Event
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse

sealed class ResultEvent : Event {

  object OnComplete : ResultEvent()

  data class NavigateToRegularPayment(
    val cardNumberHash: String,
    val linkedAccount: Account,
  ) : ResultEvent()

  data class NavigateToSetPin(
    val accountNumber: String,
    val cardId: Int?,
  ) : ResultEvent()

  data class NavigateToSetCvc(
    val card: Card,
  ) : ResultEvent()

  /**
   * The response is nullable, so whatever handles this event must cope with one that carries no
   * tokenisable card.
   */
  data class NavigateToPushProvisioning(
    val tokenisableCardResponse: TokenisableCardResponse?,
  ) : ResultEvent()
}
