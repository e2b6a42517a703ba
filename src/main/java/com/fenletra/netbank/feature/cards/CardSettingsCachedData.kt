package com.fenletra.netbank.feature.cards

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.cardslimits.LockAndDetailedLimits
import com.fenletra.digitalplatform.services.cardslimits.LockAndLimits
import com.fenletra.helix.services.cardsettings.AdditionalCardHolderResponse
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.model.CardLockInfo
import com.fenletra.netbank.model.CardWithdrawalLimit

/**
 * Holds the cached results of the card settings service calls.
 */
class CardSettingsCachedData {

    /**
     * Null means nothing is cached for that call. A Result can hold a ReasonStatus failure, so a
     * failed response stays cached like a success until it is invalidated or replaced.
     */
    var locksCollection: Result<CardLockInfo, ReasonStatus>? = null
    var detailedWeeklySpendLimit: Result<LockAndDetailedLimits, ReasonStatus>? = null
    var withdrawalLimit: Result<CardWithdrawalLimit, ReasonStatus>? = null

    var weeklySpendLimit: Result<LockAndLimits, ReasonStatus>? = null
    var creditLimit: Result<CreditLimitChange, ReasonStatus>? = null
    /**
     * additionalCardHolder has no invalidate method and is cleared only by passing null to
     * setupAdditionalCardHolder.
     */
    var additionalCardHolder: Result<AdditionalCardHolderResponse, ReasonStatus>? = null

    /**
     * Set up [locksCollection] with the new value.
     */
    fun setupLocksCollection(locksCollectionValue: Result<CardLockInfo, ReasonStatus>?) {
        // Every setup method accepts null, which clears the field just as the matching invalidate
        // method does.
        locksCollection = locksCollectionValue
    }

    /**
     * Sets up [withdrawalLimit]  with the new value.
     */
    fun setupCardWithdrawalLimit(withdrawalLimitValue: Result<CardWithdrawalLimit, ReasonStatus>?) {
        withdrawalLimit = withdrawalLimitValue
    }

    /**
     * Sets up [detailedWeeklySpendLimit] with the new value.
     */
    fun setupDetailedWeeklySpendLimit(
            detailedWeeklySpendLimitValue: Result<LockAndDetailedLimits, ReasonStatus>?
    ) {
        detailedWeeklySpendLimit = detailedWeeklySpendLimitValue
    }

    /**
     * Sets up [weeklySpendLimit] with the new value.
     */
    fun setupWeeklySpendLimit(
            weeklySpendLimitValue: Result<LockAndLimits, ReasonStatus>?
    ) {
        weeklySpendLimit = weeklySpendLimitValue
    }

    /**
     * Sets up [creditLimit] with the new value.
     */
    fun setupCreditLimit(
            creditLimitValue: Result<CreditLimitChange, ReasonStatus>?
    ) {
        creditLimit = creditLimitValue
    }

    /**
     * Sets up [additionalCardHolder] with the new value.
     */
    fun setupAdditionalCardHolder(
        additionalCardHolderValue: Result<AdditionalCardHolderResponse, ReasonStatus>?
    ) {
        additionalCardHolder = additionalCardHolderValue
    }

    /**
     * Invalidate [locksCollection].
     */
    fun invalidateLocksCollection() {
        locksCollection = null
    }

    /**
     * Invalidates [weeklySpendLimit]
     */
    fun invalidateWeeklySpendLimit() {
        weeklySpendLimit = null
    }

    /**
     * Invalidates [creditLimit]
     */
    fun invalidateCreditLimit() {
        creditLimit = null
    }

    /**
     * Invalidate [detailedWeeklySpendLimit].
     */
    fun invalidateDetailedWeeklySpendLimit() {
        detailedWeeklySpendLimit = null
    }

    /**
     * Invalidate [withdrawalLimit].
     */
    fun invalidateCardWithdrawalLimit() {
        withdrawalLimit = null
    }
}
