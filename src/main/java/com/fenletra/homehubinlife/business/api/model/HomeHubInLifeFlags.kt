/*
 * Reads the decommission flag through variation() each time the property is accessed and caches
 * nothing.
 */
package com.fenletra.homehubinlife.business.api.model

import com.fenletra.homehubinlife.business.api.flag.HomeHubInLifeDecommissionFlag
import javax.inject.Inject

class HomeHubInLifeFlags @Inject constructor(private val homeHubInLifeDecommissionFlag: HomeHubInLifeDecommissionFlag) {
    val isHomeHubInLifeDecommissionFlagEnabled get() = homeHubInLifeDecommissionFlag.variation()
}
