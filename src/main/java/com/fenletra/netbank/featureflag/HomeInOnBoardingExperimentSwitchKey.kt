/*
 * Binds a caller-supplied feature key to HomeInOnBoardingExperimentSwitch, with DEFAULT as the
 * declared default. valueFrom and values pass straight through to the enum's own companion parser
 * and values array.
 */
package com.fenletra.netbank.featureflag

import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingExperimentSwitch

class HomeInOnBoardingExperimentSwitchKey(
    featureKey: String,
) : SwitchKey<HomeInOnBoardingExperimentSwitch>(
    featureKey = featureKey,
    defaultValue = HomeInOnBoardingExperimentSwitch.DEFAULT,
) {
    override fun valueFrom(value: String?): HomeInOnBoardingExperimentSwitch {
        return HomeInOnBoardingExperimentSwitch.valueFrom(value)
    }

    override fun values(): Array<HomeInOnBoardingExperimentSwitch> {
        return HomeInOnBoardingExperimentSwitch.values()
    }
}
