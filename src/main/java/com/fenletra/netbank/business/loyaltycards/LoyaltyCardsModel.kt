/*
 * Declares loyalty card operations: reading cards from a database, syncing from a backend, and
 * batch add, remove and update calls.
 */
package com.fenletra.netbank.business.loyaltycards

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsResponse
import com.fenletra.loyaltycards.model.LoyaltyCard

interface LoyaltyCardsModel {
    fun getAllLoyaltyCardsFromDatabase(): Flowable<List<LoyaltyCard>>
    fun getLoyaltyCardByUuid(uuid: String): Maybe<LoyaltyCard>
    /**
     * Takes the last retrieval time, which may be null, and a callback that receives a time string
     * to store.
     */
    fun getCardsFromBackendAndSyncWithDatabase(
        lastRetrievedTime: String?,
        saveLastRetrieveTimeToStorage: (time: String) -> Unit
    ): Completable

    fun addLoyaltyCards(loyaltyCards: List<LoyaltyCard>): Single<LoyaltyCardsResponse>
    fun removeLoyaltyCards(loyaltyCards: List<LoyaltyCard>): Single<LoyaltyCardsResponse>
    fun updateLoyaltyCards(loyaltyCards: List<LoyaltyCard>): Single<LoyaltyCardsResponse>
    /**
     * Unlike the three calls above, which return a LoyaltyCardsResponse, these only signal
     * completion.
     */
    fun deleteCards(uuids: List<String>): Completable
    fun updateCards(loyaltyCards: List<LoyaltyCard>): Completable
}
