package com.fenletra.featureflagging.switches

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.featureflagging.Features
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.profile.business.ProfileUpliftSwitch
import javax.inject.Inject

/**
 * Combines local Features flags with Switchblade flags, including one remote kill switch.
 */
class ProfileUpliftSwitchImpl @Inject constructor(
    private val switchbladeManager: SwitchbladeManager
) : ProfileUpliftSwitch {

    /**
     * The kill switch is inverted: when it is on, card visuals are off regardless of the other two
     * flags.
     */
    override fun isAccountsListCardVisualsEnabled(): Boolean =
        !switchbladeManager.isFeatureEnabled(SwitchConstants.cardVisualsKillSwitch) &&
                Features.AccountsListCardVisuals.enabled &&
                switchbladeManager.isFeatureEnabled(SwitchConstants.AccountsListCardVisuals)


    /**
     * Checks if the Profile Uplift feature is enabled both in the Switchblade configuration
     * and in the local feature flags.
     */
    override fun isProfileUpliftEnabled(): Boolean =
        switchbladeManager.isFeatureEnabled(SwitchConstants.ProfileUplift) && Features.ProfileUplift.enabled
}
