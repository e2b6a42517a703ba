/*
 * Binds a caller-supplied feature key to the repayment experiment enum, with CONTROL as the
 * default, and hands string parsing and the value list to the enum.
 */
package com.fenletra.netbank.featureflag

import com.fenletra.business.switchblade.dto.SwitchKey

class CreditCardRepaymentExperimentSwitchKey(
    featureKey: String,
) : SwitchKey<CreditCardRepaymentExperimentSwitch>(
    featureKey = featureKey,
    defaultValue = CreditCardRepaymentExperimentSwitch.CONTROL,
) {
    /**
     * Null or unknown input yields CONTROL through the enum, which agrees with defaultValue.
     */
    override fun valueFrom(value: String?): CreditCardRepaymentExperimentSwitch {
        return CreditCardRepaymentExperimentSwitch.valueFrom(value)
    }

    override fun values(): Array<CreditCardRepaymentExperimentSwitch> {
        return CreditCardRepaymentExperimentSwitch.values()
    }
}
