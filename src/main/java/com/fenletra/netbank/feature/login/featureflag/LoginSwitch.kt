package com.fenletra.netbank.feature.login.featureflag

/**
 * Provides interface to determine whether to enable entry into locked pin set up screen.
 */
interface LoginSwitch {

    /**
     * Provides whether to toggle on or off entry into locked pin set up screen.
     */
    fun isLockedPinSetupSwitchEnabled(): Boolean
}
