/*
 * Declares the suspending operations that read and change a card's weekly spend limits, daily
 * withdrawal limit, credit limit, lock state and general limits. Each call takes the card number
 * together with its hash. Each returns its own sealed result type with a Success branch and a
 * data-free Failure object.
 */
package com.fenletra.netbank.business.cardsettings.cardlimit

import com.fenletra.digitalplatform.services.cardslimits.SetLimitRequest

interface CardLimitModel {

    /**
     * Identifies the card by account number and product codes and returns GetCardSpendLimitResult,
     * whose Success payload may be null.
     */
    suspend fun getWeeklySpendLimit(
        cardNumber: String,
        cardProductCode: String,
        accountNumber: String,
        accountProductCode: String,
        cardNumberHash: String
    ): GetCardSpendLimitResult

    /**
     * Takes the same arguments as getWeeklySpendLimit, but its Success branch always holds
     * non-null detailed limits.
     */
    suspend fun getDetailedWeeklySpendLimit(
        cardNumber: String,
        cardProductCode: String,
        accountNumber: String,
        accountProductCode: String,
        cardNumberHash: String
    ): GetDetailedCardSpendLimitResult

    /**
     * Uses the card sequence number to identify the card and takes no account details, unlike the
     * spend-limit calls.
     */
    suspend fun getDailyWithdrawalLimit(
        cardNumber: String,
        cardProductCode: String,
        cardSequenceNumber: String,
        cardNumberHash: String
    ): GetCardWithdrawalLimitResult

    /**
     * The new limit is passed as a String, not as a number.
     */
    suspend fun updateDailyWithdrawalLimit(
        cardNumber: String,
        cardProductCode: String,
        cardSequenceNumber: String,
        dailyWithdrawalLimit: String,
        cardNumberHash: String
    ): UpdateCardWithdrawalLimitResult

    /**
     * Locks or unlocks the given card.
     */
    suspend fun setCardLock(
        cardNumber: String,
        cardProductCode: String,
        accountNumber: String,
        accountProductCode: String,
        accessLimitLock: Boolean,
        cardNumberHash: String
    ): SetCardLockResult

    suspend fun getCreditLimit(
        cardNumber: String,
        cardNumberHash: String,
        forceRetrieve: Boolean,
    ): CreditLimitResult

    /**
     * Updates the card limits and returns the success/failure result.
     */
    suspend fun setLimits(
        cardNumber: String,
        cardProductCode: String,
        accountNumber: String,
        accountProductCode: String,
        limits: List<SetLimitRequest.Limit>,
        cardNumberHash: String
    ): SetCardLimitResult
}
