/*
 * Builds the navigation actions that leave the onboarding screen, one to an error page and one to
 * the shopping hub. Each action pairs a fixed action id from ShoppingHubResources.ViewIdentifiers
 * with a Bundle of its arguments. Callers reach them only through the companion factories, which
 * return the NavDirections interface.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources

/**
 * Never instantiated; the private constructor leaves the companion as the only entry point.
 */
public class OnboardingFragmentDirections private constructor() {
    private data class ActionOnboardingToError(
        public val pageName: String? = null,
        public val destinationId: Int = 0,
    ) : NavDirections {
        public override val actionId: Int =
            ShoppingHubResources.ViewIdentifiers.action_onboarding_to_error

        /**
         * A new Bundle is built on every read, so changes to a returned bundle do not reach later
         * reads.
         */
        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putString("pageName", this.pageName)
                result.putInt("destinationId", this.destinationId)
                return result
            }
    }

    /**
     * Being a data class, two actions with equal arguments compare equal.
     */
    private data class ActionOnboardingToShoppingHub(
        public val isUserEligible: Boolean = true,
        public val customerCategory: String? = "",
    ) : NavDirections {
        public override val actionId: Int =
            ShoppingHubResources.ViewIdentifiers.action_onboarding_to_shoppingHub

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putBoolean("isUserEligible", this.isUserEligible)
                result.putString("customerCategory", this.customerCategory)
                return result
            }
    }

    public companion object {
        public fun actionOnboardingToError(pageName: String? = null, destinationId: Int = 0):
                NavDirections = ActionOnboardingToError(pageName, destinationId)

        public fun actionOnboardingToShoppingHub(isUserEligible: Boolean = true, customerCategory:
                String? = ""): NavDirections = ActionOnboardingToShoppingHub(isUserEligible,
                customerCategory)
    }
}
