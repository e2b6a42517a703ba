/*
 * Builds the navigation requests that leave the landing screen: one to a kit screen with a client
 * ID and request URI, one to the consent screen that also passes sid, and one to an error screen
 * with no arguments. The private constructor and private classes leave the companion factories as
 * the only entry point, and they expose results only as NavDirections. Being data classes, two
 * requests with equal arguments compare equal.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.consent

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.digitalidentity.DigitalIdentityResources

class DigitalIdentityLandingFragmentDirections private constructor() {
    /**
     * Writes no "sid" entry, so its Bundle holds only two keys.
     */
    private data class ActionDigitalIdentityLandingFragmentToKitBaseFragment(
        val clientId: String?,
        val requestUri: String?
    ) : NavDirections {
        override val actionId: Int =
            DigitalIdentityResources.ViewIds.action_digitalIdentityLandingFragment_to_kitBaseFragment

        /**
         * A new Bundle is built on every read, so changes made to one returned Bundle never reach
         * the next.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("client_id", this.clientId)
                result.putString("request_uri", this.requestUri)
                return result
            }
    }

    private data class ActionDigitalIdentityLandingFragmentToUserConsentFragment(
        val clientId: String?,
        val requestUri: String?,
        val sid: String?
    ) : NavDirections {
        override val actionId: Int =
            DigitalIdentityResources.ViewIds.action_digitalIdentityLandingFragment_to_userConsentFragment

        /**
         * Uses the three keys that UserConsentFragmentArgs.fromBundle requires, so that reader
         * accepts this Bundle; dropping any key here would make it throw.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("client_id", this.clientId)
                result.putString("request_uri", this.requestUri)
                result.putString("sid", this.sid)
                return result
            }
    }

    companion object {
        fun actionDigitalIdentityLandingFragmentToKitBaseFragment(clientId: String?, requestUri: String?): NavDirections = ActionDigitalIdentityLandingFragmentToKitBaseFragment(clientId, requestUri)

        fun actionDigitalIdentityLandingFragmentToUserConsentFragment(
            clientId: String?,
            requestUri: String?,
            sid: String?
        ): NavDirections = ActionDigitalIdentityLandingFragmentToUserConsentFragment(clientId,
                requestUri, sid)

        /**
         * Carries only the action ID, so the destination receives no arguments.
         */
        fun actionDigitalIdentityLandingFragmentToGenericErrorFragment(): NavDirections =
                ActionOnlyNavDirections(DigitalIdentityResources.ViewIds.action_digitalIdentityLandingFragment_to_genericErrorFragment)
    }
}
