package com.fenletra.netbank.navigation

import androidx.fragment.app.Fragment

/**
 * This interface will force implementers of extensions and any navigation handlers for those extensions to account for
 * the possibility of enforcing authentication should a user not have a session pass or be logged into their bank.
 * This will ensure authentication is enforced explicitly for each action an extension may dispatch leaving no room for
 * overlooked unauthenticated navigation actions.
 */
interface AuthenticationEnforcer {
    /**
     * Ensures any actions from an extension fragment are authenticated, should a user not have a valid session pass
     * or be logged into the app.
     */
    fun enforceAuthentication(fragment: Fragment)
}
