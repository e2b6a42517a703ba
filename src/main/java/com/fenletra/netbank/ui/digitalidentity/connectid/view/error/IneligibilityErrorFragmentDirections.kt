/*
 * Exposes a single navigation action from the ineligibility error screen to the generic error
 * screen, identified only by its action id and carrying no arguments.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.digitalidentity.R

class IneligibilityErrorFragmentDirections private constructor() {

    companion object {
        fun actionIneligibilityErrorFragmentToGenericErrorFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_ineligibilityErrorFragment_to_genericErrorFragment)
        }
    }
}
