package com.fenletra.netbank.ui.homebuyingcompanion.switches

/**
 * Interface for providing access to the Home Buying Companion switch.
 */
interface HomeBuyingCompanionSwitch {

    /**
     * Checks if the Home Buying Companion feature is enabled.
     *
     * @return `true` if the Home Buying Companion feature is enabled, `false` otherwise.
     */
    fun isHomeBuyingCompanionEnabled(): Boolean
}
