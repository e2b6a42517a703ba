/*
 * Contract for deciding from loaded accounts whether the business cash flow tile is eligible.
 */
package com.fenletra.businesscashflow.ui.tile

import com.fenletra.netbank.domain.Account

interface BusinessCashFlowEligibilityChecker {
    fun isFavouritesTileEligible(accounts: List<Account>): Boolean
}
