/*
 * Declares Room queries on membership_cards: a list sorted by name that stays up to date, a lookup
 * by uuid, and batch insert, update and delete. Each is returned as an RxJava type that runs only
 * when subscribed.
 */
package com.fenletra.loyaltycards.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.fenletra.loyaltycards.model.LoyaltyCard

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface LoyaltyCardsDao {

    @Query("SELECT * FROM membership_cards ORDER BY card_name COLLATE NOCASE")
    fun getAll(): Flowable<List<LoyaltyCard>>

    @Query("SELECT * FROM membership_cards WHERE uuid = :uuid")
    fun getLoyaltyCardByUuid(uuid: String): Maybe<LoyaltyCard>

    /**
     * A card that clashes with a stored row on a unique key replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCards(loyaltyCards: List<LoyaltyCard>): Completable

    @Update
    fun updateCards(loyaltyCards: List<LoyaltyCard>): Completable

    @Query("DELETE FROM membership_cards WHERE uuid in (:uuids)")
    fun deleteCards(uuids: List<String>): Completable

    @Query("DELETE FROM membership_cards WHERE card_id in (:cardIds)")
    fun deleteCardsByCardId(cardIds: List<String>): Completable
}
