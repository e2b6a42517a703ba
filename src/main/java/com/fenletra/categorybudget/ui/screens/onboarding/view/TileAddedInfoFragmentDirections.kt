/*
 * Supplies the one argument-free action from the tile-added info screen to the spend limit
 * summary, for a NavController.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.categorybudget.ui.R

class TileAddedInfoFragmentDirections private constructor() {
  companion object {
    fun actionTileAddedInfoToSpendLimitSummary(): NavDirections = ActionOnlyNavDirections(
      R.id.action_tileAddedInfo_to_spendLimitSummary
    )
  }
}
