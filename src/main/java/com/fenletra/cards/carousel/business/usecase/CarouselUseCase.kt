/*
 * Contract exposing cards as a Flow of nullable Results that fail with a ReasonStatus, plus a
 * suspending fetchCards that can force a refresh.
 */
package com.fenletra.cards.carousel.business.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.domain.Card
import kotlinx.coroutines.flow.Flow

interface CarouselUseCase {

    fun getDomainCardsFlow(): Flow<Result<List<Card>, ReasonStatus>?>

    suspend fun fetchCards(
        forceRefresh: Boolean,
    )
}
