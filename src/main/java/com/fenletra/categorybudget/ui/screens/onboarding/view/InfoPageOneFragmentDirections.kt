/*
 * Builds the navigation action from info page one to info page two; the private constructor leaves
 * the companion function as the only way in.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.categorybudget.ui.AppResources

class InfoPageOneFragmentDirections private constructor() {
    companion object {
        fun actionInfoPageOneToInfoPageTwo(): NavDirections =
            ActionOnlyNavDirections(AppResources.Id.action_infoPageOne_to_infoPageTwo)
    }
}
