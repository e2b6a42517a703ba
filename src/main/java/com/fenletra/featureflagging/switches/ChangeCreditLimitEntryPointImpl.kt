/*
 * Tells account details whether to show the change-credit-limit entry point by combining a
 * Features flag with a Switchblade key.
 */
package com.fenletra.featureflagging.switches

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.featureflagging.Features
import com.fenletra.netbank.feature.accountdetails.featureflagging.ChangeCreditLimitEntryPointSwitch
import com.fenletra.netbank.featureflag.SwitchConstants
import javax.inject.Inject

class ChangeCreditLimitEntryPointImpl @Inject constructor(
    private val switchbladeManager: SwitchbladeManager
) : ChangeCreditLimitEntryPointSwitch {

    /**
     * Returns false without querying Switchblade when the Features flag is off; otherwise the
     * result is the Switchblade value.
     */
    override fun isChangeCreditLimitEntryPoint(): Boolean =
        Features.ChangeCreditLimitEntryPoint.enabled
                && switchbladeManager.isFeatureEnabled(SwitchConstants.ChangeCreditLimitEntryPoint)
}
