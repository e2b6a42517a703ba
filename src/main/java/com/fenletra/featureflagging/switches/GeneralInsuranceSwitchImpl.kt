/*
 * Reports three insurance feature gates. Each is true only when both its Features flag and its
 * matching Switchblade key are enabled. Getters recompute on every read.
 */
package com.fenletra.featureflagging.switches

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.featureflagging.Features
import com.fenletra.insurance.business.api.featureflagging.GeneralInsuranceSwitch
import com.fenletra.netbank.featureflag.SwitchConstants
import javax.inject.Inject

class GeneralInsuranceSwitchImpl @Inject constructor(
    private val switchbladeManager: SwitchbladeManager
) : GeneralInsuranceSwitch {

    /**
     * Features flag checked first; false short-circuits before the Switchblade lookup.
     */
    override val isInsuranceDuckCreekManagePolicyEnabled: Boolean
        get() = Features.InsuranceDuckCreekManagePolicy.enabled
                && switchbladeManager.isFeatureEnabled(SwitchConstants.InsuranceDuckCreekManagePolicy)

    /**
     * Same two-part gate as the manage-policy check, using the policy-details flag and key.
     */
    override val isInsuranceDuckCreekPolicyDetailsEnabled: Boolean
        get() = Features.InsuranceDuckCreekPolicyDetails.enabled
                && switchbladeManager.isFeatureEnabled(SwitchConstants.InsuranceDuckCreekPolicyDetails)

    /**
     * Both the hub uplift Features flag and its Switchblade key must be on.
     */
    override val isInsuranceHubUpliftEnabled: Boolean
        get() = Features.InsuranceHubUplift.enabled && switchbladeManager.isFeatureEnabled(SwitchConstants.InsuranceHubUplift)
}
