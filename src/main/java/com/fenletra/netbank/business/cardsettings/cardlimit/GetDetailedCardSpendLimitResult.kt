/*
 * Outcome of getDetailedWeeklySpendLimit: unlike the plain spend result, Success always holds
 * non-null LockAndDetailedLimits, so callers need no null check.
 */
package com.fenletra.netbank.business.cardsettings.cardlimit

import com.fenletra.digitalplatform.services.cardslimits.LockAndDetailedLimits

sealed class GetDetailedCardSpendLimitResult {
    data class Success(
        val lockAndLimits: LockAndDetailedLimits
    ) : GetDetailedCardSpendLimitResult()

    object Failure : GetDetailedCardSpendLimitResult()
}
