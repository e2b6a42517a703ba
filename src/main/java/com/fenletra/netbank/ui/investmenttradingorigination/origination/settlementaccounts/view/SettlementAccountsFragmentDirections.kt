/*
 * Supplies the navigation destinations reachable from the settlement accounts screen. Callers use
 * the companion factories only, because the constructor is private. Two of them are action-only
 * directions with no arguments; the origination direction also carries a page number.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenletra.netbank.ui.investmenttradingorigination.R

class SettlementAccountsFragmentDirections private constructor() {
    /**
     * A data class, so two directions with the same pageNumber compare equal.
     */
    private data class ActionNavigateToEverydayInvestingOrigination(
          val pageNumber: Int
    ) : NavDirections {
        override val actionId: Int =
              R.id.action_navigate_to_everyday_investing_origination

        /**
         * A new Bundle is built on each read, holding pageNumber under the key "pageNumber", which
         * the destination must read under that same name.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("pageNumber", this@ActionNavigateToEverydayInvestingOrigination.pageNumber)
            }
    }

    companion object {
        fun actionNavigateToEverydayInvestingOrigination(
              pageNumber: Int
        ): NavDirections = ActionNavigateToEverydayInvestingOrigination(
              pageNumber = pageNumber
        )

        fun navigateToGenericError(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_generic_error)

        fun actionSettlementAccountsFragmentToInvestTradingOriginationDocument(): NavDirections =
              ActionOnlyNavDirections(
                    R.id.action_SettlementAccountsFragment_to_InvestTradingOriginationDocument
              )
    }
}
