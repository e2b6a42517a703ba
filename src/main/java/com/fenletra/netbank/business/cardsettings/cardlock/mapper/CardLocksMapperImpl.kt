/*
 * Maps card settings Lock records into CardLock models. mapToCardLock runs mapSingleCardLock over
 * every record and turns any IllegalStateException into an error Result, so a batch either maps
 * completely or fails completely.
 */
package com.fenletra.netbank.business.cardsettings.cardlock.mapper

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.Lock
import com.fenletra.netbank.model.CardLock
import com.fenletra.netbank.model.CardLocks
import javax.inject.Inject

class CardLocksMapperImpl @Inject constructor() : CardLocksMapper {

    override fun mapToCardLock(cardLocks: List<Lock>): Result<CardLocks, ReasonStatus> {
        return try {
            val locks = cardLocks.map { lock ->
                mapSingleCardLock(lock)
            }
            Result.success(CardLocks(locks, ""), ReasonStatus.empty())
        } catch (ex: IllegalStateException) {
            // checkNotNull and the status mapping both throw IllegalStateException, so one
            // incomplete or unknown Lock turns the whole list into this error result.
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Arguments are positional. A null in any checked field throws, while a null amount becomes -1
     * instead of failing.
     */
    override fun mapSingleCardLock(cardLock: Lock): CardLock =
        CardLock(
            checkNotNull(cardLock.restrictionId),
            checkNotNull(cardLock.restrictionTypeTitle),
            checkNotNull(cardLock.timeLeftToLock),
            mapRestrictionStatusToBoolean(
                checkNotNull(cardLock.status)
            ),
            false,
            cardLock.amount?.toInt() ?: -1,
            0.0,
        )

    /**
     * Matching is exact and case-sensitive, so "enabled" throws just like any unknown value.
     */
    private fun mapRestrictionStatusToBoolean(restrictionStatus: String): Boolean = when (restrictionStatus) {
        "Enabled" -> true
        "Disabled" -> false
        else -> throw IllegalStateException()
    }
}
