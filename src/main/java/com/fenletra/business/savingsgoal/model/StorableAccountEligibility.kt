/*
 * Per-account goal eligibility record, keyed by account number hash, with first goal id and
 * matching bonus-interest deposit rule.
 */
package com.fenletra.business.savingsgoal.model

import com.fenletra.digitalplatform.services.goaltracker.dto.MinDepositToReceiveBonusInterest

data class StorableAccountEligibility(
    val accountHash: String,
    val eligibleForGoals: Boolean,
    val goalId: String?,
    val minDepositToReceiveBonusInterest: MinDepositToReceiveBonusInterest?
)
