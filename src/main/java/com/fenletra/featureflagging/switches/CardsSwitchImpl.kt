/*
 * Exposes to the cards carousel whether the change-credit-limit entry point is enabled.
 */
package com.fenletra.featureflagging.switches

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.cards.carousel.business.featureflagging.CardsSwitch
import com.fenletra.featureflagging.Features
import com.fenletra.netbank.featureflag.SwitchConstants
import javax.inject.Inject

class CardsSwitchImpl @Inject constructor(
    private val switchbladeManager: SwitchbladeManager
) : CardsSwitch {

    /**
     * Uses the same Features flag and Switchblade key as ChangeCreditLimitEntryPointImpl, so both
     * always agree. Features false skips the Switchblade call.
     */
    override fun isChangeCreditLimitEntryPointSwitchEnabled(): Boolean =
        Features.ChangeCreditLimitEntryPoint.enabled
                && switchbladeManager.isFeatureEnabled(SwitchConstants.ChangeCreditLimitEntryPoint)
}
