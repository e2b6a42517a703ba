/*
 * Gathers five injected feature flags behind one class and exposes each as a Boolean query, so
 * callers depend on this manager instead of on the separate flag types. The decommission flag
 * comes from the business API package, while the others are declared in this UI flag package.
 */
package com.fenletra.homehubinlife.ui.flag

import com.fenletra.homehubinlife.business.api.flag.HomeHubInLifeDecommissionFlag
import javax.inject.Inject

class HomeHubInLifeSwitchManager @Inject constructor(
    private val homeHubInLifeSustainabilityFlag: HomeHubInLifeSustainabilityFlag,
    private val personalLendingHomeEnergyUpgradesFlag: PersonalLendingHomeEnergyUpgradesFlag,
    private val homeHubInLifeRetirementMessageFlag: HomeHubInLifeRetirementMessageFlag,
    private val homeHubInLifeDecommissionFlag: HomeHubInLifeDecommissionFlag,
    private val homeHubInLifeMyPropertyLumenUpliftFlag: HomeHubInLifeMyPropertyLumenUpliftFlag
) {

    /**
     * Each query calls variation() on every invocation and stores nothing, so callers get whatever
     * the flag reports at that moment.
     */
    fun isHomeHubInLifeDecommissionEnabled(): Boolean {
        return homeHubInLifeDecommissionFlag.variation()
    }

    fun isHomeHubInLifeMyPropertyLumenUpliftEnabled(): Boolean {
        return homeHubInLifeMyPropertyLumenUpliftFlag.variation()
    }

    fun isHomeHubInLifeRetirementMessageEnabled(): Boolean {
        return homeHubInLifeRetirementMessageFlag.variation()
    }

    fun isHomeHubInLifeSustainabilityEnabled(): Boolean {
        return homeHubInLifeSustainabilityFlag.variation()
    }

    fun isPersonalLendingHomeEnergyUpgradesEnabled(): Boolean {
        return personalLendingHomeEnergyUpgradesFlag.variation()
    }
}
