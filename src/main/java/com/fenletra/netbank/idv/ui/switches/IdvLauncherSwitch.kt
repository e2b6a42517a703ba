package com.fenletra.netbank.idv.ui.switches

/**
 * Specifies the feature flags used by the IDV launcher.
 */
interface IdvLauncherSwitch {

    /**
     * Whether to enable the IDV launcher.
     */
    fun isIdvLauncherEnabled(): Boolean

    /**
     * Whether to enable the IDV quality filter.
     */
    fun isIdvQualityFilterEnabled(): Boolean

}
