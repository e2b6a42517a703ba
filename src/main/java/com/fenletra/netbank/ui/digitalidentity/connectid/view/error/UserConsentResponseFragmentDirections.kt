/*
 * Supplies the only navigation action out of this screen, which leads to the generic error
 * destination. It takes no arguments, so ActionOnlyNavDirections wrapping the action id is enough.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.digitalidentity.R

class UserConsentResponseFragmentDirections private constructor() {
    companion object {
        fun actionUserConsentResponseFragmentToGenericErrorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userConsentResponseFragment_to_genericErrorFragment)
    }
}
