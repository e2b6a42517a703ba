/*
 * Provides the single navigation action from property detail to the estimated total equity
 * destination, which carries no arguments.
 */
package com.fenletra.homehubinlife.ui.view.myproperties

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.homehubinlife.ui.R

class PropertyDetailFragmentDirections private constructor() {
  companion object {
    fun actionOpenEstimatedTotalEquity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_open_estimated_total_equity)
  }
}
