/*
 * Provides the two navigation actions out of the set-limit-amount screen, each an argument-free
 * NavDirections for one action id; the private constructor leaves only the companion functions.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.categorybudget.ui.R

class SetLimitAmountFragmentDirections private constructor() {
  companion object {
    fun actionSetLimitAmountToSpendLimitSummary(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setLimitAmount_to_spendLimitSummary)

    fun actionSetLimitAmountToTileAddedInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setLimitAmount_to_tileAddedInfo)
  }
}
