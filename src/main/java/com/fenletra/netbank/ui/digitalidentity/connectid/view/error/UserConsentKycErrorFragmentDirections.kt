/*
 * Supplies the navigation action leading from this error screen to the generic error screen.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.digitalidentity.R

class UserConsentKycErrorFragmentDirections private constructor() {
    companion object {
        fun actionUserConsentKycErrorFragmentToGenericErrorFragment(): NavDirections {
            // Carries only the action id; its arguments bundle stays empty.
            return ActionOnlyNavDirections(R.id.action_userConsentKycErrorFragment_to_genericErrorFragment)
        }
    }
}
