/*
 * Declares a suspending per-account Boolean check that returns either a value or a ReasonStatus
 * failure.
 */
package com.fenletra.cards.cardsettings.businessapi.usecase

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus

interface CardDetailsModel {
    suspend fun isPrimaryCardHolder(accountNumber: String): Result<Boolean, ReasonStatus>
}
