/*
 * Provides the navigation action from the terms screen to the saving style selection screen, which
 * carries no arguments.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.savings.smartsavings.ui.R

class TermsAndConditionsFragmentDirections private constructor() {
  companion object {
    fun actionToSavingStyleSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_savingStyleSelectionFragment)
  }
}
