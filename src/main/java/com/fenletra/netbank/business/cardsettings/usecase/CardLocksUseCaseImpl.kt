/*
 * Serves card lock operations (create, delete, update, list and single lookup) and a card lookup,
 * each run on the injected dispatcher, which defaults to IO. Every operation except getLockById
 * reads the feature flag once per call. When the flag is on, the operation calls the repository or
 * FetchCardsUseCase using the card device id, and any lock list returned is converted through the
 * mapper. When the flag is off, the operation delegates to CardLockModel or CardModel using the
 * hashed card number and reference ids. Inputs arrive as nullable parameters and are checked only
 * for the branch taken, so a missing required value throws IllegalStateException instead of
 * returning a failure result.
 */
package com.fenletra.netbank.business.cardsettings.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.FetchCardsUseCase
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CardLocksRepository
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel
import com.fenletra.netbank.business.cardsettings.cardlock.mapper.CardLocksMapper
import com.fenletra.netbank.business.cardsettings.cardlock.model.SettingsCardLock
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.CardLocks

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Card Locks use case implementation.
 *
 * @param repository Card Locks repository instance.
 * @param featureFlag Card Locks feature flag.
 * @param cardLockModel CardLock model as a fallback.
 * @param cardModel Card model instance.
 * @param fetchCardsUseCase Fetch cards use case.
 * @param mapper Card locks mapper instance.
 * @param dispatcher Coroutine dispatcher instance.
 */
@Suppress("LongParameterList")
internal class CardLocksUseCaseImpl(
    private val repository: CardLocksRepository,
    private val featureFlag: CardsModernisationApiEnabledFlag,
    private val cardLockModel: CardLockModel,
    private val cardModel: CardModel,
    private val fetchCardsUseCase: FetchCardsUseCase,
    private val mapper: CardLocksMapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CardLocksUseCase {

    /**
     * With the flag on, this needs cardDeviceId and restrictionType. With the flag off, it needs
     * cardNumberHash, restrictionType and atcReferenceId instead.
     */
    @Suppress("ComplexMethod")
    override suspend fun createLock(
        cardNumberHash: String?,
        cardDeviceId: String?,
        amount: String?,
        restrictionType: String?,
        atcReferenceId: String?
    ): Result<CardLocks, ReasonStatus> = withContext(dispatcher) {

        if (featureFlag.variation()) {
            // The amount string is parsed here. "12.5" becomes 12.5, while an unparsable value
            // such as "12,5" becomes null and is sent as a null amount rather than raising an
            // error.
            val result = repository.createLock(
                cardDeviceId = cardDeviceId ?: error("Required value was null."),
                amount = amount?.toDoubleOrNull(),
                restrictionType = checkNotNull(restrictionType)
            )

            val locks = result.data

            // A successful response whose lock list is null or empty is still reported as a
            // failure, so the mapper is never called with an empty list.
            if (result.isSuccessful && locks != null && locks.isNotEmpty()) {
                mapper.mapToCardLock(cardLocks = locks)
            } else {
                Result.failure(ReasonStatus.error())
            }
        } else {
            // Any non-null amount, even an empty string, selects the limit-amount variant and is
            // passed on unparsed. A null amount goes to the plain lock call.
            amount?.let {
                cardLockModel.createCardSecurityLockWithLimitAmount(
                    checkNotNull(cardNumberHash),
                    checkNotNull(restrictionType),
                    checkNotNull(atcReferenceId),
                    it
                )
            } ?: cardLockModel.createCardSecurityLock(
                checkNotNull(cardNumberHash),
                checkNotNull(restrictionType),
                checkNotNull(atcReferenceId)
            )
        }
    }

    /**
     * The flag-on branch needs cardDeviceId and restrictionType, and forwards unlockTime as
     * scheduleAt. The fallback needs cardNumberHash, restrictionType, lockId and atcReferenceId,
     * while lockPeriod and unlockTime may be null there.
     */
    @Suppress("ComplexMethod")
    override suspend fun deleteLock(
        cardDeviceId: String?,
        restrictionType: String?,
        lockId: String?,
        atcReferenceId: String?,
        cardNumberHash: String?,
        lockPeriod: String?,
        unlockTime: String?
    ): Result<CardLocks, ReasonStatus> = withContext(dispatcher) {

        if (featureFlag.variation()) {
            val result = repository.deleteLock(
                cardDeviceId = cardDeviceId ?: error("Required value was null."),
                restrictionType = checkNotNull(restrictionType),
                scheduleAt = unlockTime
            )

            // result.data is read once into a local so that the null and emptiness checks below
            // smart-cast it for the mapper call.
            val lockList = result.data

            if (result.isSuccessful && lockList != null && lockList.isNotEmpty()) {
                mapper.mapToCardLock(lockList)
            } else {
                Result.failure(ReasonStatus.error())
            }
        } else {
            cardLockModel.deleteCardSecurityLock(
                checkNotNull(cardNumberHash),
                checkNotNull(restrictionType),
                checkNotNull(lockId),
                checkNotNull(atcReferenceId),
                lockPeriod,
                unlockTime
            )
        }
    }

    /**
     * cardDeviceId is required only when the flag is on, and cardNumberHash only when it is off.
     * If the required one is missing, the call throws instead of returning a failure.
     */
    override suspend fun getCardLocksCollection(
        cardDeviceId: String?,
        cardNumberHash: String?
    ): Result<CardLocks, ReasonStatus> =
        withContext(dispatcher) {
            if (featureFlag.variation()) {
                val result = repository.getCardLocks(cardDeviceId = cardDeviceId ?: error("Required value was null."))
                val lockList = result.data

                if (result.isSuccessful && lockList != null && lockList.isNotEmpty()) {
                    mapper.mapToCardLock(lockList)
                } else {
                    Result.failure(ReasonStatus.error())
                }
            } else {
                cardLockModel.getCardLocksCollection(hashedCardNumber = checkNotNull(cardNumberHash))
            }
        }

    /**
     * cardId is read only by the fallback. With the flag on, the card is looked up by device id
     * alone, and a null cardDeviceId throws.
     */
    override suspend fun getDomainCard(
        cardDeviceId: String?,
        cardId: Int
    ): Result<Card, ReasonStatus> =
        withContext(dispatcher) {
            if (featureFlag.variation()) {
                fetchCardsUseCase.getCardByDeviceId(
                    cardDeviceId = cardDeviceId ?: error("Required value was null.")
                )
            } else {
                cardModel.getDomainCard(cardId)
            }
        }

    override suspend fun getLockById(
        cardDeviceId: String,
        lockItemId: String
    ): Result<SettingsCardLock, ReasonStatus> =
        withContext(dispatcher) {

            // Unlike the other operations, this always uses the repository, whatever the feature
            // flag says.
            val result = repository.getCardLocks(cardDeviceId = cardDeviceId)

            val lockList = result.data

            // An empty or missing list fails here before any matching is tried, so an empty list
            // and an unmatched id both end in the same error result.
            if (result.isSuccessful && lockList != null && lockList.isNotEmpty()) {

                // Grab the first item matching the lockId

                try {
                    // Only the first lock whose itemId equals lockItemId is used. No match gives a
                    // failure result.
                    lockList.firstOrNull { it.itemId == lockItemId }?.let { lockData ->
                        lockData.run {
                            // A matched lock with a null restrictionTypeTitle or restrictionId
                            // throws IllegalStateException here, which the catch below turns into
                            // a failure result.
                            val lockTitle = checkNotNull(restrictionTypeTitle)
                            val lockType = checkNotNull(restrictionId)

                            val settingsCardLock = SettingsCardLock(
                                lockTypeTitle = lockTitle,
                                lockTypeId = lockType
                            )

                            Result.success(
                                settingsCardLock,
                                ReasonStatus.empty()
                            )
                        }
                    } ?: Result.failure(ReasonStatus.error())
                } catch (e: IllegalStateException) {
                    // Only IllegalStateException is caught, which covers the checkNotNull calls
                    // above. Any other exception propagates to the caller.
                    Result.failure(ReasonStatus.error())
                }
            } else {
                Result.failure(ReasonStatus.error())
            }
        }

    /**
     * With the flag on, both cardDeviceId and a parseable amount are required: "25" becomes 25.0,
     * while a null amount or "abc" throws IllegalStateException. The remaining parameters are
     * needed only by the fallback branch.
     */
    @Suppress("ComplexMethod")
    override suspend fun updateLock(
        cardDeviceId: String?,
        amount: String?,
        cardNumberHash: String?,
        lockType: String?,
        atcReferenceId: String?,
        lockId: String?
    ): Result<CardLocks, ReasonStatus> = withContext(dispatcher) {

        if (featureFlag.variation()) {

            val result = repository.updateLock(
                cardDeviceId = cardDeviceId ?: error("Required value was null."),
                amount = amount?.toDoubleOrNull() ?: error("Required value was null.")
            )

            val lockList = result.data

            // As in the other repository branches, a successful but empty result is treated as a
            // failure rather than mapped.
            if (result.isSuccessful && lockList != null && lockList.isNotEmpty()) {
                mapper.mapToCardLock(lockList)
            } else {
                Result.failure(ReasonStatus.error())
            }
        } else {
            // The amount is passed as the raw string, with no parsing on this path.
            cardLockModel.updateCardSecurityLockWithLimitAmount(
                checkNotNull(cardNumberHash),
                checkNotNull(lockType),
                checkNotNull(atcReferenceId),
                checkNotNull(amount),
                checkNotNull(lockId)
            )
        }
    }

    companion object {
        private const val TEMP_LOCK = "Non-Recurring Transactions"
    }
}
