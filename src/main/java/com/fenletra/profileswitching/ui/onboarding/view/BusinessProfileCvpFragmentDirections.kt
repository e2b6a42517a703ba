/*
 * Builds the navigation actions that leave the CVP screen. Companion factories return
 * NavDirections: set-up needs no arguments, while the error and not-eligible actions are private
 * data classes pairing an action id with a Bundle of string arguments.
 */
package com.fenletra.profileswitching.ui.onboarding.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.profileswitching.ui.R

/**
 * The private constructor means callers only use the companion factories and never create an
 * instance.
 */
internal class BusinessProfileCvpFragmentDirections private constructor() {
    public companion object {
        /**
         * Both values may be null; a null is stored in the Bundle under its key.
         */
        public fun actionCvpToEligibilityError(header: String?, subtitle: String?): NavDirections =
            ActionCvpToEligibilityError(header, subtitle)

        /**
         * No arguments are passed, so an action-only direction carrying just the id is enough.
         */
        public fun actionCvpToSetUp(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cvp_to_set_up)

        /**
         * The header and button title are required; only the body may be null.
         */
        public fun actionCvpToNotEligible(
            header: String,
            body: String?,
            primaryButtonTitle: String,
        ): NavDirections = ActionCvpToNotEligible(header, body, primaryButtonTitle)
    }

    private data class ActionCvpToEligibilityError(
        public val header: String?,
        public val subtitle: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_cvp_to_eligibility_error

        public override val arguments: Bundle
            get() {
                // The getter builds a new Bundle on each read, so changing one returned Bundle
                // does not affect later reads.
                val result = Bundle()
                result.putString("header", this.header)
                result.putString("subtitle", this.subtitle)
                return result
            }
    }

    private data class ActionCvpToNotEligible(
        public val header: String,
        public val body: String?,
        public val primaryButtonTitle: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_cvp_to_not_eligible

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("header", this.header)
                result.putString("body", this.body)
                result.putString("primaryButtonTitle", this.primaryButtonTitle)
                return result
            }
    }
}
