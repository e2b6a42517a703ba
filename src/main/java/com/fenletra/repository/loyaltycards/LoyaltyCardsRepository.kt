/*
 * Declares the loyalty card data contract: a lookup by uuid that yields a Maybe, a Flowable of the
 * whole card list, and batch insert, update and delete calls that each return a Completable.
 */
package com.fenletra.repository.loyaltycards

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

import com.fenletra.loyaltycards.model.LoyaltyCard

interface LoyaltyCardsRepository {
    fun getLoyaltyCardByUuid(uuid: String): Maybe<LoyaltyCard>
    fun getLoyaltyCards(): Flowable<List<LoyaltyCard>>
    fun insertCards(loyaltyCards: List<LoyaltyCard>): Completable
    fun updateCards(loyaltyCards: List<LoyaltyCard>): Completable
    fun deleteCards(ids: List<String>): Completable
    fun deleteCardsByCardId(cardIds: List<String>): Completable
}
