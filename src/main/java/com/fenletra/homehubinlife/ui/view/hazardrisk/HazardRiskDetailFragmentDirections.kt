/*
 * Builds argument-free NavDirections for the detail screen's two actions; the private constructor
 * leaves the companion functions as the only entry points.
 */
package com.fenletra.homehubinlife.ui.view.hazardrisk

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.homehubinlife.ui.R

class HazardRiskDetailFragmentDirections private constructor() {
    companion object {
        fun actionOpenRiskRatings(): NavDirections = ActionOnlyNavDirections(R.id.action_open_risk_ratings)

        fun actionOpenRiskSuggestions(): NavDirections = ActionOnlyNavDirections(R.id.action_open_risk_suggestions)
    }
}
