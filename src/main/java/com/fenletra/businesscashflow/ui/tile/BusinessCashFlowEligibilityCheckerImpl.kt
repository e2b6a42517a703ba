/*
 * Marks the tile eligible when at least one account has isBusinessCashFlowEligible set; an empty
 * list gives false.
 */
package com.fenletra.businesscashflow.ui.tile

import com.fenletra.netbank.domain.Account

internal class BusinessCashFlowEligibilityCheckerImpl : BusinessCashFlowEligibilityChecker {
    override fun isFavouritesTileEligible(accounts: List<Account>): Boolean = accounts.any { it.isBusinessCashFlowEligible }
}
