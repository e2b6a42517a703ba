package com.fenletra.cards.cardsmodernisation.dataapi.locks

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.Lock

/**
 * Every operation returns the card's lock list, so callers can replace their state from the result
 * instead of fetching it again.
 */
interface CardLocksRepository {

    /**
     * Retrieves the locks associated with a card
     */
    suspend fun getCardLocks(cardDeviceId: String): Result<List<Lock>, ReasonStatus>

    /**
     * Adds a restriction to a card
     */
    suspend fun createLock(
        cardDeviceId: String,
        amount: Double?,
        restrictionType: String
    ): Result<List<Lock>, ReasonStatus>

    /**
     * Updates the transaction limit on a card
     */
    suspend fun updateLock(
        cardDeviceId: String,
        amount: Double
    ): Result<List<Lock>, ReasonStatus>

    /**
     * Removes a restriction from a card
     */
    suspend fun deleteLock(
        cardDeviceId: String,
        restrictionType: String,
        scheduleAt: String?
    ): Result<List<Lock>, ReasonStatus>
}
