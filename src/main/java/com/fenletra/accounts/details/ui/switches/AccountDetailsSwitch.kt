package com.fenletra.accounts.details.ui.switches

/**
 * Provides selectable switches for Account Details feature
 */
interface AccountDetailsSwitch {

    /**
     * Returns a switch that enables Interest rate transparency in the interest rates section in deposit account details
     */
    val interestRateTransparencySwitch: Boolean

}
