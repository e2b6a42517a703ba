package com.fenletra.registertrip.ui

/**
 * Feature flags for Register Trip and its uplift.
 */
interface TravelSwitch {
    /**
     * Master switch for the whole Register Trip feature.
     */
    fun isRegisterTripEnabled(): Boolean
    /**
     * Uplift only changes the reported uplift and sanctioned country context when the callers pass
     * that flag through.
     */
    fun isRegisterTripUpliftEnabled(): Boolean
}
