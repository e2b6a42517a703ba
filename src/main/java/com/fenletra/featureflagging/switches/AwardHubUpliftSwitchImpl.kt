/*
 * Answers four Awards Hub feature questions by asking SwitchbladeManager and, for two of them, a
 * Features flag as well. Each property is a getter with no backing field, so every read queries
 * again and nothing is cached.
 */
package com.fenletra.featureflagging.switches

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch
import com.fenletra.featureflagging.Features
import com.fenletra.netbank.featureflag.SwitchConstants
import javax.inject.Inject

class AwardHubUpliftSwitchImpl @Inject constructor(
    private val switchbladeManager: SwitchbladeManager
) : AwardsHubUpliftSwitch {

    /**
     * Depends on the Switchblade key alone, with no Features gate.
     */
    override val isAwardsHubEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.awardsHub)

    /**
     * The Features flag is checked first; when it is false, && short-circuits and Switchblade is
     * never asked.
     */
    override val isAwardsHubMessagesEnabled: Boolean
        get() = Features.AwardsHubMessages.enabled && switchbladeManager.isFeatureEnabled(SwitchConstants.AwardsHubMessages)

    /**
     * True only when both the Features flag and the Switchblade key are on.
     */
    override val isAwardsHubUpliftEnabled: Boolean
        get() = Features.AwardsHubUplift.enabled && switchbladeManager.isFeatureEnabled(SwitchConstants.AwardsHubUplift)

    /**
     * Switchblade-only, like isAwardsHubEnabled.
     */
    override val isAwardsPointsEnabled: Boolean
        get() = switchbladeManager.isFeatureEnabled(SwitchConstants.awardsPoints)
}
