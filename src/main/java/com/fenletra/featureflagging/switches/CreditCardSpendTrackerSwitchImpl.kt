package com.fenletra.featureflagging.switches

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.featureflagging.Features
import com.fenletra.managecreditcard.statements.ui.flag.CreditCardSpendTrackerSwitch
import com.fenletra.netbank.featureflag.SwitchConstants
import javax.inject.Inject

/**
 * Spend tracker is shown only when the local Features flag and the Switchblade flag are both on.
 */
class CreditCardSpendTrackerSwitchImpl @Inject constructor(
    private val switchbladeManager: SwitchbladeManager
) : CreditCardSpendTrackerSwitch {

    /**
     * Check if the Credit Card Spend Tracker feature is enabled.
     *
     * @return The enabled status of the feature.
     */
    override fun isCreditCardSpendTrackerEnabled(): Boolean =
        Features.CreditCardSpendTracker.enabled &&
                switchbladeManager.isFeatureEnabled(SwitchConstants.CreditCardSpendTracker)
}
