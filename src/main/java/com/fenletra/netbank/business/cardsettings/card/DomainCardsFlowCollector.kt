/*
 * Converts each upstream card response into a domain card Result and forwards it to the downstream
 * collector, one emission per upstream value.
 */
package com.fenletra.netbank.business.cardsettings.card

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.cardsettings.dto.GetCardsResponse
import com.fenletra.netbank.domain.Card as DomainCard

import kotlinx.coroutines.flow.FlowCollector

internal class DomainCardsFlowCollector(
    private val domainFlow: FlowCollector<Result<List<DomainCard>, ReasonStatus>?>,
    private val cardModelImpl: CardModelImpl
) : FlowCollector<Result<GetCardsResponse, ReasonStatus>?> {

    override suspend fun emit(value: Result<GetCardsResponse, ReasonStatus>?) {
        val result = value?.let {
            // A null input stays null, and an unsuccessful result becomes an error failure.
            // Missing data becomes an empty failure, and a null or empty card list becomes a
            // successful empty list. Otherwise CardModelImpl translates the cards.
            when {
                !it.isSuccessful -> Result.failure(ReasonStatus.error())
                else -> it.data?.let { cards ->
                    when {
                        cards.cards.isNullOrEmpty() ->
                            Result.success(emptyList(), ReasonStatus.empty())
                        else -> cardModelImpl.translateToDomainCards(cards)
                    }
                } ?: Result.failure(ReasonStatus.empty())
            }
        }

        domainFlow.emit(result)
    }
}
