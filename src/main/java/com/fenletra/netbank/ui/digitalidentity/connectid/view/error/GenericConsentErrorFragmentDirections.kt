/*
 * Provides the only navigation action out of the generic consent error screen, an argument-free
 * move to the generic error destination whose ID comes from DigitalIdentityResources.ViewIds.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fenletra.netbank.ui.digitalidentity.DigitalIdentityResources

class GenericConsentErrorFragmentDirections private constructor() {

    companion object {
        fun genericConsentErrorFragmentToGenericErrorFragment(): NavDirections {
            return ActionOnlyNavDirections(DigitalIdentityResources.ViewIds.genericConsentErrorFragment_to_genericErrorFragment)
        }
    }
}
