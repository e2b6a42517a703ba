/*
 * Answers two register-trip gates for TravelSwitch. Each pairs a Features flag with the
 * Switchblade key of the same name.
 */
package com.fenletra.featureflagging.switches

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.featureflagging.Features
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.registertrip.ui.TravelSwitch
import javax.inject.Inject

class RegisterTripUpliftSwitchImpl @Inject constructor(
    private val switchbladeManager: SwitchbladeManager
) : TravelSwitch {

    /**
     * Both the RegisterTrip flag and its Switchblade key must be true.
     */
    override fun isRegisterTripEnabled(): Boolean =
        Features.RegisterTrip.enabled && switchbladeManager.isFeatureEnabled(SwitchConstants.RegisterTrip)

    /**
     * Independent of isRegisterTripEnabled, so the uplift can report true even when the base check
     * is false.
     */
    override fun isRegisterTripUpliftEnabled(): Boolean =
        Features.RegisterTripUplift.enabled && switchbladeManager.isFeatureEnabled(SwitchConstants.RegisterTripUplift)
}
