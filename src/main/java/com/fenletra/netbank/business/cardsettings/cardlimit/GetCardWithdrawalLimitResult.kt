/*
 * Outcome of getDailyWithdrawalLimit: Success always holds a non-null CardWithdrawalLimit, and
 * Failure carries no data.
 */
package com.fenletra.netbank.business.cardsettings.cardlimit

import com.fenletra.netbank.model.CardWithdrawalLimit

sealed class GetCardWithdrawalLimitResult {
    data class Success(
        val limits: CardWithdrawalLimit
    ) : GetCardWithdrawalLimitResult()

    object Failure : GetCardWithdrawalLimitResult()
}
