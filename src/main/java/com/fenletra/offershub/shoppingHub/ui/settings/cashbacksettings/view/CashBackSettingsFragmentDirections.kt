/*
 * Builds the navigation directions for the two routes that leave the cash back settings screen,
 * each passing boolean flags. Callers use the companion factory functions, which return private
 * data classes typed as NavDirections. The Navigation component then reads the actionId and a
 * Bundle built from those flags.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.offershub.shoppinghub.ui.R

class CashBackSettingsFragmentDirections private constructor() {
    private data class ActionCashBackSettingsToEligibleCards(
        val isFromSettings: Boolean = false,
        val isLaunchedFromYelloHub: Boolean = false,
    ) : NavDirections {
        override val actionId = R.id.action_cashBackSettings_to_eligibleCards

        /**
         * A new Bundle is built on every read. The receiving screen must look up these exact key
         * strings, so renaming a key here breaks the hand-off. A flag the caller omits is written
         * as false.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isFromSettings", this@ActionCashBackSettingsToEligibleCards.isFromSettings)
                putBoolean("isLaunchedFromYelloHub", this@ActionCashBackSettingsToEligibleCards.isLaunchedFromYelloHub)
            }
    }

    /**
     * Follows the same pattern but passes only isFromSettings. No launch-source flag reaches the
     * support destination.
     */
    private data class ActionCashBackSettingsToCashBackSupport(val isFromSettings: Boolean = false) : NavDirections {
        override val actionId = R.id.action_cashBackSettings_to_cashBackSupport

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isFromSettings", this@ActionCashBackSettingsToCashBackSupport.isFromSettings)
            }
    }

    companion object {
        fun actionCashBackSettingsToEligibleCards(
            isFromSettings: Boolean = false,
            isLaunchedFromYelloHub: Boolean = false,
        ): NavDirections =
            ActionCashBackSettingsToEligibleCards(isFromSettings, isLaunchedFromYelloHub)

        fun actionCashBackSettingsToCashBackSupport(isFromSettings: Boolean = false): NavDirections =
            ActionCashBackSettingsToCashBackSupport(isFromSettings)
    }
}
