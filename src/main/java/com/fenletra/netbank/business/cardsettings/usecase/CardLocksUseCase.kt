/*
 * Declares the suspending card lock operations: reads, lookups and changes. Each returns a Result
 * with a ReasonStatus on error. The create, update and delete calls return a CardLocks collection,
 * the same type the collection read returns.
 */
package com.fenletra.netbank.business.cardsettings.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.cardsettings.cardlock.model.SettingsCardLock
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.CardLocks

interface CardLocksUseCase {

    suspend fun getCardLocksCollection(
        cardDeviceId: String?,
        cardNumberHash: String?,
    ): Result<CardLocks, ReasonStatus>

    suspend fun deleteLock(
        cardDeviceId: String?,
        restrictionType: String?,
        lockId: String?,
        atcReferenceId: String?,
        cardNumberHash: String?,
        lockPeriod: String?,
        unlockTime: String?
    ): Result<CardLocks, ReasonStatus>

    /**
     * atcReferenceId may be left out, in which case it defaults to null.
     */
    suspend fun createLock(
        cardNumberHash: String?,
        cardDeviceId: String?,
        amount: String?,
        restrictionType: String?,
        atcReferenceId: String? = null
    ): Result<CardLocks, ReasonStatus>

    suspend fun getDomainCard(
        cardDeviceId: String?,
        cardId: Int
    ): Result<Card, ReasonStatus>

    /**
     * Unlike the other operations, this one takes non-null ids.
     */
    suspend fun getLockById(
        cardDeviceId: String,
        lockItemId: String
    ): Result<SettingsCardLock, ReasonStatus>

    /**
     * lockType defaults to "Transaction Limits" when omitted, but a caller can still pass null
     * explicitly.
     */
    suspend fun updateLock(
        cardDeviceId: String?,
        amount: String?,
        cardNumberHash: String?,
        lockType: String? = "Transaction Limits",
        atcReferenceId: String?,
        lockId: String?
    ): Result<CardLocks, ReasonStatus>
}
