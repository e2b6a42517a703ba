/*
 * Exposes whether home-in onboarding is enabled and which experiment group applies.
 */
package com.fenletra.netbank.business.homein.featureflagging

interface HomeInOnBoardingSwitch {
    fun isHomeInOnBoardingFeatureEnabled(): Boolean

    fun getHomeInOnBoardingExperimentSwitch(): HomeInOnBoardingExperimentSwitch
}
