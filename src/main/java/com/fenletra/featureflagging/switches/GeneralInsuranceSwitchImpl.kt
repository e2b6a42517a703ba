package com.fenletra.featureflagging.switches

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.featureflagging.Features
import com.fenletra.insurance.business.api.featureflagging.GeneralInsuranceSwitch
import com.fenletra.netbank.featureflag.SwitchConstants
import javax.inject.Inject

/**
 * Each insurance check pairs a local Features flag with the Switchblade flag of the same name.
 */
class GeneralInsuranceSwitchImpl @Inject constructor(
    private val switchbladeManager: SwitchbladeManager
) : GeneralInsuranceSwitch {

    /**
     * Local flag short-circuits; Switchblade is queried only when it is on.
     */
    override fun isInsuranceDuckCreekManagePolicyEnabled(): Boolean =
        Features.InsuranceDuckCreekManagePolicy.enabled
                && switchbladeManager.isFeatureEnabled(SwitchConstants.InsuranceDuckCreekManagePolicy)

    /**
     * Independent of the manage policy flags; either can be on alone.
     */
    override fun isInsuranceDuckCreekPolicyDetailsEnabled(): Boolean =
        Features.InsuranceDuckCreekPolicyDetails.enabled
                && switchbladeManager.isFeatureEnabled(SwitchConstants.InsuranceDuckCreekPolicyDetails)

    /**
     * True only when both InsuranceHubUplift flags are on.
     */
    override fun isInsuranceHubUpliftEnabled(): Boolean =
        Features.InsuranceHubUplift.enabled && switchbladeManager.isFeatureEnabled(SwitchConstants.InsuranceHubUplift)
}
