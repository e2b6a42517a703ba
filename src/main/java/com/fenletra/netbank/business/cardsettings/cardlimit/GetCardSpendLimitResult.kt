/*
 * Outcome of getWeeklySpendLimit: Success defaults its LockAndLimits to null, so callers must
 * check it. Failure carries no data.
 */
package com.fenletra.netbank.business.cardsettings.cardlimit

import com.fenletra.digitalplatform.services.cardslimits.LockAndLimits

sealed class GetCardSpendLimitResult {
    data class Success(
        val lockAndLimits: LockAndLimits? = null
    ) : GetCardSpendLimitResult()

    object Failure : GetCardSpendLimitResult()
}
