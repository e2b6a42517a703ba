/*
 * Decides whether the personal loan repayment tracker is enabled. It requires both a Features flag
 * and a SwitchbladeManager key to be on.
 */
package com.fenletra.featureflagging.switches

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.featureflagging.Features
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.personalloan.repaymenttracker.business.api.featureflagging.PersonalLoanRepaymentSwitch
import javax.inject.Inject

class PersonalLoanRepaymentSwitchImpl @Inject constructor(
    private val switchbladeManager: SwitchbladeManager
) : PersonalLoanRepaymentSwitch {

    /**
     * If the Features flag is false, && stops there and Switchblade is not queried. Otherwise the
     * Switchblade value decides.
     */
    override fun isPersonalLoanRepaymentTrackerEnabled(): Boolean =
        Features.PersonalLoanRepaymentTracker.enabled
                && switchbladeManager.isFeatureEnabled(SwitchConstants.PersonalLoanRepaymentTracker)
}
