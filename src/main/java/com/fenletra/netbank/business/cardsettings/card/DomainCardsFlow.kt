/*
 * Adapts a flow of raw card responses into a flow of domain card lists. Each call to collect
 * collects the upstream flow anew and routes every emitted value through a
 * DomainCardsFlowCollector, which converts it using CardModelImpl.
 */
package com.fenletra.netbank.business.cardsettings.card

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.cardsettings.dto.GetCardsResponse
import com.fenletra.netbank.domain.Card as DomainCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DomainCardsFlow(
    private val getCardsFlow: Flow<Result<GetCardsResponse, ReasonStatus>?>,
    private val cardModelImpl: CardModelImpl
) : Flow<Result<List<DomainCard>, ReasonStatus>?> {
    override suspend fun collect(collector: FlowCollector<Result<List<DomainCard>, ReasonStatus>?>) {
        getCardsFlow.collect(DomainCardsFlowCollector(collector, cardModelImpl))
    }
}
