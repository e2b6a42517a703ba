/*
 * Answers the account check by fetching the card from the repository and testing it. The result is
 * success only when the fetch succeeded and returned data, and its value is true only for a credit
 * card with sequence number 1.
 */
package com.fenletra.cards.cardsettings.businessapi.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.domain.Card
import com.fenletra.repository.cards.CardSettingsRepository
import javax.inject.Inject

class CardDetailsModelImpl @Inject constructor(
    private val cardRepository: CardSettingsRepository
) : CardDetailsModel {

    private fun isPrimaryCard(credit: Card): Boolean =
        credit.isCreditCard && credit.sequenceNumber == 1

    override suspend fun isPrimaryCardHolder(accountNumber: String): Result<Boolean, ReasonStatus> {
        val result = cardRepository.getCardByAccountNumber(accountNumber)
        result.data?.let {
            return if (result.isSuccessful)
                Result.success(isPrimaryCard(it), ReasonStatus.empty())
            else Result.failure(ReasonStatus.empty())
        }
        // Reached when the repository returned no data, whatever its success flag.
        return Result.failure(ReasonStatus.empty())
    }
}
