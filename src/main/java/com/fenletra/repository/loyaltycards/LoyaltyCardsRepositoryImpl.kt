/*
 * Implements the loyalty card repository by passing each call straight to the DAO from the
 * injected database, so every Maybe, Flowable or Completable returned is the DAO's own. No
 * caching, threading or error mapping is added here. loyaltyCardsDao() is called again on every
 * method call instead of being held in a field.
 */
package com.fenletra.repository.loyaltycards

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

import com.fenletra.loyaltycards.database.LoyaltyCardsDatabase
import com.fenletra.loyaltycards.model.LoyaltyCard

/**
 * Data access layer to the [LoyaltyCard] tables
 */
class LoyaltyCardsRepositoryImpl(
    private val loyaltyCardsDatabase: LoyaltyCardsDatabase
) : LoyaltyCardsRepository {

    /**
     *  Retrieves a [Maybe] of [LoyaltyCard] matching the provided `uuid`
     */
    override fun getLoyaltyCardByUuid(uuid: String): Maybe<LoyaltyCard> =
        loyaltyCardsDatabase.loyaltyCardsDao().getLoyaltyCardByUuid(uuid)

    /**
     *  Returns a [Flowable] of all [List] of [LoyaltyCard]
     */
    override fun getLoyaltyCards(): Flowable<List<LoyaltyCard>> =
        loyaltyCardsDatabase.loyaltyCardsDao().getAll()

    /**
     * Hands the whole list to the DAO in one batch call.
     */
    override fun insertCards(loyaltyCards: List<LoyaltyCard>): Completable =
        loyaltyCardsDatabase.loyaltyCardsDao().insertCards(loyaltyCards)

    /**
     * The list is passed through unchanged, so the DAO decides how rows are matched for update.
     */
    override fun updateCards(loyaltyCards: List<LoyaltyCard>): Completable =
        loyaltyCardsDatabase.loyaltyCardsDao().updateCards(loyaltyCards)

    /**
     * Deletes by the ids given, through a different DAO query from deleteCardsByCardId.
     */
    override fun deleteCards(ids: List<String>): Completable =
        loyaltyCardsDatabase.loyaltyCardsDao().deleteCards(ids)

    /**
     * Matches on card ids rather than the ids used by deleteCards, so callers must pass the kind
     * of id this query expects.
     */
    override fun deleteCardsByCardId(cardIds: List<String>): Completable =
        loyaltyCardsDatabase.loyaltyCardsDao().deleteCardsByCardId(cardIds)
}
