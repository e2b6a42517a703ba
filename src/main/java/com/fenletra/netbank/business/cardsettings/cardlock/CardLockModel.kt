/*
 * Declares suspending card lock operations keyed by a hashed card number; most return a Result
 * carrying a ReasonStatus, which wraps either the full CardLocks collection or the reduced
 * CardLockData view.
 */
package com.fenletra.netbank.business.cardsettings.cardlock

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent
import com.fenletra.netbank.business.cardsettings.cardlock.model.CardLockData
import com.fenletra.netbank.model.CardLocks

interface CardLockModel {
    suspend fun getCardLocksCollection(hashedCardNumber: String): Result<CardLocks, ReasonStatus>
    /**
     * Unlike getCardLocksCollection, this yields the reduced CardLockData rather than every lock.
     */
    suspend fun getCardLocks(hashedCardNumber: String): Result<CardLockData, ReasonStatus>
    suspend fun createCardLock(hashedCardNumber: String): Result<CardLocks, ReasonStatus>
    /**
     * The limit amount is passed as a String, together with the lockId of the existing lock to
     * change.
     */
    suspend fun updateCardSecurityLockWithLimitAmount(
        cardNumberHash: String,
        lockType: String,
        atcReferenceId: String,
        amount: String,
        lockId: String,
    ): Result<CardLocks, ReasonStatus>

    /**
     * lockPeriod and unlockTime default to null, so callers can omit them.
     */
    suspend fun deleteCardSecurityLock(
        cardNumberHash: String,
        lockType: String,
        lockId: String,
        atcReferenceId: String,
        lockPeriod: String? = null,
        unlockTime: String? = null,
    ): Result<CardLocks, ReasonStatus>

    /**
     * Here lockId and atcReferenceId are nullable, unlike in the security lock operations.
     */
    suspend fun deleteCardLock(
        hashedCardNumber: String,
        lockId: String?,
        atcReferenceId: String?,
    ): Result<CardLocks, ReasonStatus>

    suspend fun createCardSecurityLock(
        cardNumberHash: String,
        lockType: String,
        atcReferenceId: String,
    ): Result<CardLocks, ReasonStatus>

    /**
     * Temporary lock operations report through CardLockData instead of CardLocks.
     */
    suspend fun createTempCardLock(
        hashedCardNumber: String,
        atcReferenceId: String,
    ): Result<CardLockData, ReasonStatus>

    suspend fun deleteTempCardLock(
        hashedCardNumber: String,
        atcReferenceId: String,
        lockId: String,
    ): Result<CardLockData, ReasonStatus>

    /**
     * These return a nullable value directly, with no ReasonStatus to explain a missing result.
     */
    suspend fun getCardLockResultContent(): CardLockResultContent?
    suspend fun getBuyNowPayLaterCardLockResultContent(): CardLockResultContent?
    suspend fun createCardSecurityLockWithLimitAmount(
        cardNumberHash: String,
        lockType: String,
        atcReferenceId: String,
        amount: String,
    ): Result<CardLocks, ReasonStatus>

    suspend fun clearCardLockCache(hashedCardNumber: String)
}
