/*
 * Outcome of getCreditLimit: Success may hold a null CreditLimitChange, and Failure holds nothing.
 */
package com.fenletra.netbank.business.cardsettings.cardlimit

import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange

sealed class CreditLimitResult {
    data class Success(
        val creditLimit: CreditLimitChange? = null
    ) : CreditLimitResult()

    object Failure : CreditLimitResult()
}
