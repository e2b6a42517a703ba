/*
 * The result itself is nullable, separate from any failure carried inside Result.
 */
package com.fenletra.netbank.business.cardsettings.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.domain.Card

interface CardSettingsUseCase {
    suspend fun getDomainCard(cardId: Int, cardNumberHash: String): Result<Card, ReasonStatus>?
}
