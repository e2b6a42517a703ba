/*
 * Provides travel hub booking gates. Each gate needs both its Features flag and its Switchblade
 * key enabled, and is evaluated fresh on every call.
 */
package com.fenletra.featureflagging.switches

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.featureflagging.Features
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.travelbooking.business.featureflagging.TravelBookingSwitch
import javax.inject.Inject

class TravelBookingSwitchImpl @Inject constructor(
    private val switchbladeManager: SwitchbladeManager
) : TravelBookingSwitch {

    /**
     * A false Features flag short-circuits, so Switchblade is consulted only when the flag is on.
     */
    override fun isTravelHubBookingEnabled(): Boolean =
        Features.TravelHubBooking.enabled && switchbladeManager.isFeatureEnabled(SwitchConstants.TravelHubBooking)

    /**
     * Independent of isTravelHubBookingEnabled. Either check can be true while the other is false.
     */
    override fun isTravelHubDisclosureAcknowledgementEnabled(): Boolean =
        Features.TravelHubDisclosureAcknowledgement.enabled &&
                switchbladeManager.isFeatureEnabled(SwitchConstants.TravelHubDisclosureAcknowledgement)
}
