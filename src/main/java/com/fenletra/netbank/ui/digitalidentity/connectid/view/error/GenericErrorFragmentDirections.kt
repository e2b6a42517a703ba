/*
 * Provides one argument-free navigation action, action_login_to_emailLoginFragment, whose ID comes
 * from DigitalIdentityResources.ViewIds; it is the only direction defined here.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenletra.netbank.ui.digitalidentity.DigitalIdentityResources

class GenericErrorFragmentDirections private constructor() {

    companion object {
        fun actionLoginToEmailLoginFragment(): NavDirections {
            return ActionOnlyNavDirections(DigitalIdentityResources.ViewIds.action_login_to_emailLoginFragment)
        }
    }
}
