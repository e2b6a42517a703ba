/*
 * Describes the navigation actions that leave the spend-limit summary screen, each as a
 * NavDirections object that pairs a navigation action id with the argument Bundle that action
 * carries. Callers only see the companion's factory functions. Those functions hide the private
 * data classes that build the Bundles. Every time `arguments` is read, a new Bundle is built from
 * the fields, so changing an argument key here must match the name the destination reads.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.categorybudget.ui.R
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

@Suppress("ClassName", "RemoveEmptyClassBody", "RedundantVisibilityModifier")
public class SpendLimitSummaryFragmentDirections private constructor() {
    /**
     * Sends only the `isSingleAccountView` flag, which is false unless the caller passes true.
     */
    private data class ActionSpendLimitSummaryToCycleSettings(
        val isSingleAccountView: Boolean = false
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_spendLimitSummary_to_cycleSettings

        public override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so callers can modify it without
                // affecting later reads.
                val result = Bundle()
                result.putBoolean("isSingleAccountView", this.isSingleAccountView)
                return result
            }
    }

    private data class ActionSpendLimitSummaryToSettings(
        val isSingleAccountView: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.action_spendLimitSummary_to_settings

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSingleAccountView", this.isSingleAccountView)
                return result
            }
    }

    /**
     * Carries the `skipOnBoarding` flag to the onboarding action under a key of the same name.
     */
    private data class ActionSpendLimitSummaryToOnboarding(
        val skipOnBoarding: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.action_spendLimitSummary_to_onboarding

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("skipOnBoarding", this.skipOnBoarding)
                return result
            }
    }

    private data class ActionSpendLimitSummaryToSelectCategory(
        public val frequency: Frequency,
        public val isFromNewOnboardingNavPath: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.action_spendLimitSummary_to_selectCategory

        /**
         * Frequency has no default, so this is the only action whose caller must supply a value.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the Bundle method at runtime by checking which interface Frequency's class
                // implements, and Parcelable is checked first. For example, a Frequency that
                // implements only Serializable fails this test and is stored with putSerializable.
                if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
                    result.putParcelable("frequency", this.frequency as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
                    result.putSerializable("frequency", this.frequency as Serializable)
                } else {
                    // This is reached only if Frequency implements neither interface, and it then
                    // throws on every read of `arguments`.
                    throw UnsupportedOperationException(Frequency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The flag is written only after frequency is stored, so a throw above means no
                // Bundle is returned at all.
                result.putBoolean("isFromNewOnboardingNavPath", this.isFromNewOnboardingNavPath)
                return result
            }
    }

    /**
     * Each factory function returns the NavDirections interface, so callers never depend on the
     * private classes or their data-class equality.
     */
    public companion object {
        public fun actionSpendLimitSummaryToCycleSettings(isSingleAccountView: Boolean = false):
                NavDirections = ActionSpendLimitSummaryToCycleSettings(isSingleAccountView)

        /**
         * This action takes no arguments, so it uses the library's ActionOnlyNavDirections, whose
         * arguments Bundle is empty.
         */
        public fun actionSpendLimitSummaryToAccountPreferences(): NavDirections =
                ActionOnlyNavDirections(R.id.action_spendLimitSummary_to_accountPreferences)

        public fun actionSpendLimitSummaryToSettings(isSingleAccountView: Boolean = false):
                NavDirections = ActionSpendLimitSummaryToSettings(isSingleAccountView)

        public fun actionSpendLimitSummaryToOnboarding(skipOnBoarding: Boolean = false):
                NavDirections = ActionSpendLimitSummaryToOnboarding(skipOnBoarding)

        /**
         * isFromNewOnboardingNavPath defaults to false, so callers who leave it out pass false
         * under that key.
         */
        public fun actionSpendLimitSummaryToSelectCategory(
            frequency: Frequency,
            isFromNewOnboardingNavPath: Boolean = false
        ): NavDirections = ActionSpendLimitSummaryToSelectCategory(frequency,
                isFromNewOnboardingNavPath)
    }
}
