/*
 * Reports the result of a daily withdrawal limit update: the service response on success, or an
 * optional message on failure.
 */
package com.fenletra.netbank.business.cardsettings.cardlimit

import com.fenletra.helix.services.cardsettings.UpdateDailyWithdrawalLimitResponse

sealed class UpdateCardWithdrawalLimitResult {
    data class Success(val response: UpdateDailyWithdrawalLimitResponse) : UpdateCardWithdrawalLimitResult()
    data class Failure(val message: String? = null) : UpdateCardWithdrawalLimitResult()
}
